/*
 * Drives a tabbed search screen with five pager pages, each holding a list adapter (spq to spq5)
 * and an xlsxkj, plus a hidden bottom panel dbtc listing installed apps whose labels match
 * download words. Submitting the search box clears all five adapters, and for longer input it
 * starts five httpsv requests and raises the mkg flags. onPageSelected clears those flags one page
 * at a time while restyling the tab labels wb1 to wb6 and the markers kp2 to kp7. A share dialog
 * builds magnet links from the static magnet, which this class reads but never assigns. onRestart
 * checks for a VPN, and the back key needs a second press to call gj.gb().
 */
package com.ixmetra.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.vpn.VPN;

import i.app.iActivity;
import i.runlibrary.app.sj.cxsj;
import i.runlibrary.app.sj.sjk;
import i.runlibrary.app.xt.yylb;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.v7lb.UserAdapter;
import i.runlibrary.app.v.xxbj;


public class home extends iActivity 
{

	/**★★★必须属性★★★**/
	public final home lei = this;
	/**
	 * lei and 类 both hold this, so anonymous listeners can reach the activity without writing
	 * home.this.
	 */
	public final home 类 = this;

	/**
	 * The static fields outlive any one instance and are shared by every home instance; onCreate
	 * reassigns them each time it runs.
	 */
	public static i.runlibrary.app.v.xxbj  dbtc;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq2;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq3;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq4;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq5;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq6;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq7;
	public static i.runlibrary.app.v.v7lb.UserAdapter   spq8;
	public static i.runlibrary.app.v.xdbj tcxdbj;
	public static String sou;
	public static String soul;
	public static String magnet;
	public i.runlibrary.app.v.hdct hdct;
	public static i.runlibrary.app.v.xlsxkj xlsx;
	public static i.runlibrary.app.v.xlsxkj xlsx2;
	public static i.runlibrary.app.v.xlsxkj xlsx3;
	public static i.runlibrary.app.v.xlsxkj xlsx4;
	public static i.runlibrary.app.v.xlsxkj xlsx5;
	public static i.runlibrary.app.v.xlsxkj xlsx6;
	public static i.runlibrary.app.v.xlsxkj xlsx7;
	public static i.runlibrary.app.v.xlsxkj xlsx8;
	public i.runlibrary.app.v.wb wb1;
	public i.runlibrary.app.v.wb wb2;
	public i.runlibrary.app.v.kp kp2;
	public i.runlibrary.app.v.kp kp3;
	public i.runlibrary.app.v.kp kp4;
	public i.runlibrary.app.v.kp kp5;
	public i.runlibrary.app.v.kp kp6;
	public i.runlibrary.app.v.kp kp7;
	public static i.runlibrary.app.v.fddzan fddzan2;
	public i.runlibrary.app.v.wb wb3;
	public i.runlibrary.app.v.wb wb4;
	public i.runlibrary.app.v.wb wb5;
	public i.runlibrary.app.v.wb wb6;
	public static boolean mkg = false;
	public static boolean mkg2 = false;
	public static boolean mkg3 = false;
	public static boolean mkg4 = false;
	public static boolean mkg5 = false;
	public static boolean mkg6 = false;
	public static boolean mkg7 = false;
	public static httpsb httpsv;

    /**↓↓↓编写界面加载事件代码↓↓↓**/
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);

        bindViewEvents();

        xt.pm().ztl("#00000000", 1);
        // The int read back from xt.pm().ztl goes through sj.zh(...).pxzdp(), and the result is
        // written with a "dp" suffix into xxbj2 through g.
        int zt = xt.pm().ztl;
        int pxzdp = sj.zh(zt).pxzdp();
        st.xxbj(R.id.xxbj2).g(pxzdp + "dp");

        View[] hview;

        // hdct1 is the same view that is cast to ViewPager when listeners are bound. jm builds
        // pages from the paired class and layout arrays, so hview[i] is the page of the i-th pair,
        // and both arrays must keep the same length and order.
        hdct = st.hdct(R.id.hdct1);
        hview =  hdct.jm(new Class[]{
            list.class,
            list2.class,
            list3.class, 
            list4.class,
            list5.class,
        }, new int[]{
            R.layout.list,
            R.layout.list2,
            R.layout.list3,
            R.layout.list4,
            R.layout.list5,
        });

        // Each list is looked up inside its own page view, so its id must exist in that page's
        // layout. spq5 uses lb_list and R.layout.lb_list rather than a pair of its own.
        v7lb listv = st.v7lb(hview[0], R.id.list_v7lb1);
        spq = listv.v7lbspq(lb_list.class, R.layout.lb_list);
        v7lb listv2 = st.v7lb(hview[1], R.id.list2_v7lb1);
        spq2 = listv2.v7lbspq(lb_list2.class, R.layout.lb_list2);
        v7lb listv3 = st.v7lb(hview[2], R.id.list3_v7lb1);
        spq3 = listv3.v7lbspq(lb_list3.class, R.layout.lb_list3);
        v7lb listv4 = st.v7lb(hview[3], R.id.list4_v7lb1);
        spq4 = listv4.v7lbspq(lb_list4.class, R.layout.lb_list4);
        v7lb listv5 = st.v7lb(hview[4], R.id.list5_v7lb1);
        spq5 = listv5.v7lbspq(lb_list.class, R.layout.lb_list);

        // No reference to this wo is kept; only its constructor runs.
        new wo(_APPINFO);

        xlsx = st.xlsxkj(hview[0], R.id.xlsxkj1);
        xlsx.jdtys("#FFFB6C9C");
        xlsx2 = st.xlsxkj(hview[1], R.id.list2_xlsxkj1);
        xlsx2.jdtys("#FFFB6C9C");
        xlsx3 = st.xlsxkj(hview[2], R.id.list3_xlsxkj1);
        xlsx3.jdtys("#FFFB6C9C");
        xlsx4 = st.xlsxkj(hview[3], R.id.list4_xlsxkj1);
        xlsx4.jdtys("#FFFB6C9C");
        xlsx5 = st.xlsxkj(hview[4], R.id.list5_xlsxkj1);
        xlsx5.jdtys("#FFFB6C9C");

        // onSearchEditorAction calls httpsv, so it must be assigned before a search can be
        // submitted.
        httpsv = new httpsb(_APPINFO);

        fddzan2 =  st.fddzan(R.id.fddzan1);
		// Scrolls the current page's RecyclerView back to its first item. The branch is chosen by
		// hdct.zsjm(), with 0 to 4 matching the page order above; any other index does nothing.
		fddzan2.sj.dj(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view)
				{
					if(hdct.zsjm() == 0)
					{
						listv.st.smoothScrollToPosition(0); 
					}  else if(hdct.zsjm() == 1){
						listv2.st.smoothScrollToPosition(0); 
					}  else if(hdct.zsjm() == 2){
						listv3.st.smoothScrollToPosition(0); 
					}  else if(hdct.zsjm() == 3){
						listv4.st.smoothScrollToPosition(0); 
					}  else if(hdct.zsjm() == 4){
						listv5.st.smoothScrollToPosition(0); 
					}
				}
			}); 
			
        wb1 = st.wb(R.id.wb1);
        wb2 = st.wb(R.id.wb2);
        wb3 = st.wb(R.id.wb3);
        wb4 = st.wb(R.id.wb4);
        wb5 = st.wb(R.id.wb5);
        wb6 = st.wb(R.id.wb6);



        kp2 = st.kp(R.id.kp2);
        kp3 = st.kp(R.id.kp3);
        kp4 = st.kp(R.id.kp4);
        kp5 = st.kp(R.id.kp5);
        kp6 = st.kp(R.id.kp6);
        kp7 = st.kp(R.id.kp7);

        // The dbtc panel starts hidden and is hidden again when it or xxbj5 is tapped.
        st.xdbj(R.id.home_v).jm(new Class[]{dbtc.class}, new int[]{R.layout.dbtc});
        
	    // The dbtc_v, dbtc_xxbj5 and dbtc_v7lb1 lookups come after the jm call that attaches
	    // R.layout.dbtc.
	    dbtc = st.xxbj(R.id.dbtc_v);
        dbtc.kjd(View.GONE);

        xxbj panelCloseButton = st.xxbj(R.id.dbtc_xxbj5);
        panelCloseButton.sj.dj(new View.OnClickListener() 
        {
                @Override
                public void onClick(View view)
                {
                    dbtc.kjd(View.GONE);
                }
        }); 
            
        dbtc.sj.dj(new View.OnClickListener() 
		{
				@Override
				public void onClick(View view)
				{
					
					dbtc.kjd(View.GONE);
					
				}
			}); 

        // The panel list scrolls sideways because of the horizontal LinearLayoutManager set below.
        // yy is read here on the calling thread before the worker loops over it.
        final v7lb listv6 = st.v7lb(R.id.dbtc_v7lb1);
        final yylb[] yy = xt.yylb(false);
        final UserAdapter dbspq = listv6.v7lbspq(dblist.class, R.layout.dblist);
        LinearLayoutManager manager = new LinearLayoutManager(lei);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listv6.st.setLayoutManager(manager);
        // 后台筛出名称含“下载”“迅雷”“有种下”的应用，加入底部弹窗列表
        gj.xc(new Thread() 
            {
                @Override
                public void run() 
                {
                    // The loop runs in the Thread given to gj.xc; each match is handed back to
                    // gj.jmxc as a Runnable, so dbspq is only touched inside those Runnables.
                    for (yylb yy2: yy)
                    {

                        String bt = yy2.bt;

                        // An app passes when zf.cx finds "下载" in its label, or when zf.dy
                        // matches either of the other two words.
                        if (zf.cx(bt, "下载") >= 0
                            || zf.dy(bt, "迅雷") || zf.dy(bt, "有种下"))
                        {
                            // k and v are new for each match so every Runnable keeps its own pair.
                            // j pairs ids with values by index: tb goes to tx1, the label to wb1,
                            // and bm is stored under -1 instead of a view id.
                            final int[] k = {R.id.tx1, R.id.wb1, -1};
                            final Object[] v = {yy2.tb, bt, yy2.bm};

                            gj.jmxc(new Runnable() 
                                {
                                    @Override
                                    public void run() 
                                    {
                                        dbspq.j(k, v);
                                        // sx runs after every single addition, so the list updates
                                        // once per matching app.
                                        dbspq.sx();
                                    }
                                });

                        }
                    }
				}
			});

        // A null or non-numeric main.ver shows no notice (NaN compares false). For example, "1.0"
        // shows the notice and "1.1" does not.
        double ver;
        try {
            ver = Double.parseDouble(main.ver);
        } catch (NumberFormatException | NullPointerException e) {
            ver = Double.NaN;
        }
        if (ver < 1.1) {
            sb();
        }		
}
	//▲▲▲编写界面加载事件代码▲▲▲

public void sb() {
        // Shown from onCreate only when main.ver parses below 1.1. The first button opens a group
        // card by mqqapi URI, and the second has an empty handler.
        AlertDialog myAlertDialog = st.tc(null, "友情提示", main.content, "加入QQ群",
                                                 "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String key = "123456789";
                        String urlStr = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + key + "&card_type=group&source=qrcode";
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(urlStr));

                        // Does nothing when no installed app handles the mqqapi scheme
                        try {
                            lei.startActivity(intent1);// 启动
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // With cancelable off, back or outside taps cannot close it, so one of the two buttons
        // must be used.
        myAlertDialog.setCancelable(false);
        myAlertDialog.getWindow().setBackgroundDrawableResource(R.xml.tmtc);


    }
 
    @Override
    public void onRestart() {
        super.onRestart();
		
		// A new VPN object is checked on every restart. When isVpnUsed() is true, error is passed
		// to gj.tz and then gj.gb() is called.
		VPN v = new VPN();
		if  (v.isVpnUsed()) {
			gj.tz(error.class); 
            gj.gb();
		}
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent event)
	{
        // All five result adapters are cleared before the input is checked, so even a rejected
        // search empties the pages.
        spq.sc();
        spq2.sc();
        spq3.sc();
        spq4.sc();
        spq5.sc();

        // The text of bjk1 goes through zf.qctwkg before testing, and the processed value stays in
        // the static sou.
        sou = st.bjk(R.id.bjk1).zf();

        sou = zf.qctwkg(sou);
        int wbsq = zf.cd(sou);
        // A search runs only when zf.dy(sou, null) is false and zf.cd(sou) is greater than 1; for
        // example, a single character goes to the else branch.
        if (!zf.dy(sou, null) && wbsq > 1) {
            // Each of the five httpsv calls gets the same arguments (true, 1, true). mkg to mkg6
            // are then set so onPageSelected can clear them per page.
            httpsv.hots(true, 1, true);
            httpsv.u9a9(true, 1, true);
            httpsv.eosb(true, 1, true);
            httpsv.fitacg(true, 1, true);
            httpsv.btsow(true, 1, true);
            mkg = true;
            mkg2 = true;
            mkg3 = true;
            mkg4 = true;
            mkg5 = true;
            mkg6 = true;
        } else {
            // Only xlsx, the first page's control, gets kg(false) here; the other four are not
            // touched.
            xlsx.kg(false);
            mkg = false;
            mkg2 = false;
            mkg3 = false;
            mkg4 = false;
            mkg5 = false;
            mkg6 = false;
        }
        xt.ycxnjp();
		
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // applies.
        return false;
    }
	
    /**
     * Tab views map to indices as bound below: xxbj6 is 0, xxbj8 is 1, xxbj10 is 2, xxbj12 is 3,
     * xxbj14 is 4 and xxbj16 is 5.
     */
    private void onTab0Click(View view)
	{
        hdct.zsjm(0);
    }

    private void onTab1Click(View view)
	{
        hdct.zsjm(1);
	}

    private boolean onTab1LongClick(View view)
	{
        // Returning false leaves the long press unconsumed, so it has no effect of its own.
        return false;
    }

    private void onTab2Click(View view)
	{
        hdct.zsjm(2);
    }

    private void onTab3Click(View view)
	{
         hdct.zsjm(3);
	}

    private void onTab4Click(View view)
	{
        hdct.zsjm(4);
	}

    private void onTab5Click(View view)
	{
        hdct.zsjm(5);
	}

    /**
     * For page n, wb(n+1) gets "#1296db" in bold and the others "#7B17A8FF" in normal, while only
     * kp(n+2) is visible. For example, arg0 = 2 styles wb3, shows kp4 and clears mkg2. Indices
     * other than 0 to 4 change nothing.
     */
    private void onPageSelected(int arg0)
	{
        if (arg0 == 0)
        {

            wb1.zfys("#1296db");
            wb2.zfys("#7B17A8FF");
            wb3.zfys("#7B17A8FF");
            wb4.zfys("#7B17A8FF");
            wb5.zfys("#7B17A8FF");
            wb6.zfys("#7B17A8FF");
            wb1.szzx("bold");
            wb2.szzx("normal");
            wb3.szzx("normal");
            wb4.szzx("normal");
            wb5.szzx("normal");
            wb6.szzx("normal");
            kp2.kjd(View.VISIBLE);
            kp3.kjd(View.GONE);
            kp4.kjd(View.GONE);
            kp5.kjd(View.GONE);
            kp6.kjd(View.GONE);
            kp7.kjd(View.GONE);
        }
        else if(arg0 == 1)
		{
            wb1.zfys("#7B17A8FF");
            wb2.zfys("#1296db");
            wb3.zfys("#7B17A8FF");
            wb4.zfys("#7B17A8FF");
            wb5.zfys("#7B17A8FF");
            wb6.zfys("#7B17A8FF");
            wb1.szzx("normal");
            wb2.szzx("bold");
            wb3.szzx("normal");
            wb4.szzx("normal");
            wb5.szzx("normal");
            wb6.szzx("normal");
            kp2.kjd(View.GONE);
            kp3.kjd(View.VISIBLE);
            kp4.kjd(View.GONE);
            kp5.kjd(View.GONE);
            kp6.kjd(View.GONE);
            kp7.kjd(View.GONE);

			// Page 1 clears mkg, page 2 mkg2, page 3 mkg3 and page 4 mkg4; page 0 clears no flag.
			if(mkg)
			{
				mkg = false;
			}
		}
		else if(arg0 == 2)
		{
            wb1.zfys("#7B17A8FF");
            wb2.zfys("#7B17A8FF");
            wb3.zfys("#1296db");
            wb4.zfys("#7B17A8FF");
            wb5.zfys("#7B17A8FF");
            wb6.zfys("#7B17A8FF");
            wb1.szzx("normal");
            wb2.szzx("normal");
            wb3.szzx("bold");
            wb4.szzx("normal");
            wb5.szzx("normal");
            wb6.szzx("normal");
            kp2.kjd(View.GONE);
            kp3.kjd(View.GONE);
            kp4.kjd(View.VISIBLE);
            kp5.kjd(View.GONE);
            kp6.kjd(View.GONE);
            kp7.kjd(View.GONE);
			
			if(mkg2)
			{
				mkg2 = false;
			}
		}
		else if(arg0 == 3)
		{
            wb1.zfys("#7B17A8FF");
            wb2.zfys("#7B17A8FF");
            wb3.zfys("#7B17A8FF");
            wb4.zfys("#1296db");
            wb5.zfys("#7B17A8FF");
            wb6.zfys("#7B17A8FF");
            wb1.szzx("normal");
            wb2.szzx("normal");
            wb3.szzx("normal");
            wb4.szzx("bold");
            wb5.szzx("normal");
            wb6.szzx("normal");
            kp2.kjd(View.GONE);
            kp3.kjd(View.GONE);
            kp4.kjd(View.GONE);
            kp5.kjd(View.VISIBLE);
            kp6.kjd(View.GONE);
            kp7.kjd(View.GONE);
			
			if(mkg3)
			{
				mkg3 = false;
			}
		}
		else if(arg0 == 4)
		{
            wb1.zfys("#7B17A8FF");
            wb2.zfys("#7B17A8FF");
            wb3.zfys("#7B17A8FF");
            wb4.zfys("#7B17A8FF");
            wb5.zfys("#1296db");
            wb6.zfys("#7B17A8FF");
            wb1.szzx("normal");
            wb2.szzx("normal");
            wb3.szzx("normal");
            wb4.szzx("normal");
            wb5.szzx("bold");
            wb6.szzx("normal");
            
            kp2.kjd(View.GONE);
			kp3.kjd(View.GONE);
            kp4.kjd(View.GONE);
            kp5.kjd(View.GONE);
            kp6.kjd(View.VISIBLE);
            kp7.kjd(View.GONE);
            
			if(mkg4)
			{
				mkg4 = false;
			}
		}
	}

    /**
     * Both are empty so that pageChangeListener has a target for each of the three callbacks it
     * must implement.
     */
    private void onPageScrollStateChanged(int arg0)
	{
	}

    private void onPageScrolled(int arg0, float arg1, int arg2)
	{
	}

/**↓↓↓绑定事件方法↓↓↓**/
    /**
     * 绑定事件（绑定到View对象）
     */
    private void bindViewEvents() {
        // 绑定View和事件

        _$_viewAutomaticSettingEvent(this, null);

    }

    /**
     * 绑定事件
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
      ((EditText) findViewById(activity, view, R.id.bjk1)).setOnEditorActionListener(searchEditorActionListener);
      ((LinearLayout) findViewById(activity, view, R.id.xxbj6)).setOnClickListener(tab0ClickListener);
      // xxbj8 gets a click and a long-click listener, so it is kept in a local and not cast twice.
      LinearLayout xxbj8 = ((LinearLayout  ) findViewById(activity , view,   R.id.xxbj8));
      xxbj8.setOnClickListener(tab1ClickListener);
      xxbj8.setOnLongClickListener(tab1LongClickListener);
      ((TextView) findViewById(activity, view, R.id.wb7)).setOnClickListener(shareMenuClickListener);
      ((LinearLayout) findViewById(activity, view, R.id.xxbj10)).setOnClickListener(tab2ClickListener);
      ((LinearLayout) findViewById(activity, view, R.id.xxbj12)).setOnClickListener(tab3ClickListener);
      ((LinearLayout) findViewById(activity, view, R.id.xxbj14)).setOnClickListener(tab4ClickListener);
      ((LinearLayout) findViewById(activity, view, R.id.xxbj16)).setOnClickListener(tab5ClickListener);
      ((ViewPager) findViewById(activity, view, R.id.hdct1)).setOnPageChangeListener(pageChangeListener);
      // Called only after every listener above is attached.
      __layoutIsLoaded(activity, view);
    }
/**↑↑↑绑定事件方法↑↑↑**/

/**↓↓↓声明事件接口↓↓↓**/
    		
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
	    {

            @Override
            public void onPageScrollStateChanged(int arg0)
			{
				home.this.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2)
			{
				home.this.onPageScrolled(arg0, arg1, arg2);
            }

            @Override
            public void onPageSelected(int arg0)
			{
				home.this.onPageSelected(arg0);
            }
        };
				/**
				 * These listener fields are set up with the instance, before onCreate runs, so
				 * they are already non-null when _$_viewAutomaticSettingEvent attaches them.
				 */
				private View.OnClickListener tab5ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab5Click(view);
                }
            };

        private View.OnClickListener tab4ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab4Click(view);
                }
			};

        private View.OnClickListener tab3ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab3Click(view);
                }

			};
			
        private View.OnClickListener tab2ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab2Click(view);
                }

			};
			
			private View.OnClickListener shareMenuClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onShareClick(view);
                }

			};
        private View.OnLongClickListener tab1LongClickListener = new android.view.View.OnLongClickListener()
            {

                @Override
                public boolean onLongClick(View view)
                {

                    return onTab1LongClick(view);
                }

			};
        private View.OnClickListener tab1ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab1Click(view);
                }

			};
        private View.OnClickListener tab0ClickListener = new android.view.View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                    onTab0Click(view);
                }

			};
        private TextView.OnEditorActionListener searchEditorActionListener = new TextView.OnEditorActionListener()
            {

                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
                {

                    return onSearchEditorAction(textView, actionId, event);
                }

			};

        /**
         * A fresh dialog is inflated from R.layout.tc on each click, and every button reads the
         * static magnet at the moment it is pressed.
         */
        private void onShareClick(View view) {
            View dialogView = View.inflate(lei, R.layout.tc, null);

            final AlertDialog shareTip = st.tc(null, dialogView);

            // A ColorDrawable made with no arguments has color 0, which is fully transparent, so
            // only the inflated layout shows.
            ColorDrawable cd = new ColorDrawable();
            shareTip.getWindow().setBackgroundDrawable(cd);

            xxbj linkShare = st.xxbj(dialogView, R.id.tc_xxbj8);
            linkShare.sj.dj(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any Throwable from building or starting the chooser is swallowed, and
                        // the dialog is dismissed either way.
                        String link = "magnet:?xt=urn:btih:" + magnet;
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            startActivity(Intent.createChooser(intent, "分享至"));
                        } catch (Throwable e) {

                        }
                        shareTip.dismiss();
                    }
                });
            xxbj copyButton = st.xxbj(dialogView, R.id.xxbj6);
            copyButton.sj.dj(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the same magnet string to xt.jqbxr, closes the dialog, and then
                        // shows a notice.
                        String mag = "magnet:?xt=urn:btih:" + magnet;
                        xt.jqbxr(mag);
                        shareTip.dismiss();
                        st.tc("提示", "已复制资源链接");
                    }
                });
            xxbj downloadAppButton = st.xxbj(dialogView, R.id.xxbj4);
            downloadAppButton.sj.dj(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads _id, url, filename and status from every row of info in iapp.db;
                        // sj(3) is status and sj(2) is filename.
                        sjk db = sj.sjk("iapp.db");
                        cxsj dbc = db.cxsj("info", "_id,url,filename,status", null);
                        // Each row overwrites dbtc's visibility, so the last row decides it. For
                        // example, rows with status "2" then "1" leave dbtc visible, and an empty
                        // table leaves dbtc unchanged.
                        while (dbc.xyh()) {
                            String status = dbc.sj(3);
                            if (zf.dy(status, "2")) {
                                String s = "magnet:?xt=urn:btih:" + magnet;
                                xt.jqbxr(s);
                                xt.dkyy(dbc.sj(2));
                                dbtc.kjd(View.GONE);
                            } else {
                                dbtc.kjd(View.VISIBLE);
                            }
                        }
                        // sfsjk runs once after the loop, before the dialog is dismissed.
                        db.sfsjk();

                        shareTip.dismiss();
                    }
                });
            xxbj downloaderLinkButton = st.xxbj(dialogView, R.id.xxbj9);
            downloaderLinkButton.sj.dj(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other buttons, this one does not dismiss the dialog.
                        wl.fw(main.xzq_url);
                    }
                });
        }

    /**↑↑↑声明事件接口↑↑↑**/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. A modular built for each press supplies signout, which
        // gates whether gj.gb() runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 用户退出处理


            final modular module1 = new modular(_APPINFO);
            final String sout = module1.signout;
            // The first press shows a hint and sets signout to "false". The worker then calls
            // gj.zt(1500) and restores "true", so a second press before that lands in the else
            // branch and calls gj.gb().
            if (zf.dy(sout, "true")) {
                gj.ts("再按一次返回键退出软件", 2);
                module1.signout("false");

                gj.xc(new Thread() {
                        @Override
                        public void run() {
                            home.this.gj.zt(1500);

                            module1.signout("true");
                        }
                    });
            } else {
                gj.gb();
            }
        }

        // Returns false for every key, and super.onKeyDown is never called.
        return false;
    }
		  
	}
