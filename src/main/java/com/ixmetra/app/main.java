/*
 * Launch activity that stops at once when a VPN is detected, and otherwise fetches a JSON config
 * on a background thread. The parsed fields go into static strings, which showVersionDialog reads
 * later. A server version above 1.2 clicks wb1 from code, and that click's listener builds the
 * update dialog. Otherwise gj.tz is called with home. An empty or null response leads to error
 * instead.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vpn.VPN;

import i.app.iActivity;
import i.runlibrary.app.sj.sjk;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf.json;

import org.json.JSONObject;

public class main extends iActivity{
	
	public  final main lei=this;
	public  final main 类=this;
	/**
	 * Static and null until the network thread parses the config; showVersionDialog reads them, so
	 * it is only meaningful after that.
	 */
	public static String ver,content,bt_url,down_url,xzq_url,qun,sizes;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000",1);
		sjk dd=sj.sjk("iapp.db");
		dd.cjsjb("info","_id integer primary key,url text, filename text,status interger");
		// The seed row for _id 1 is inserted only when dyh() on its query is false.
		if (!dd.cxsj("select _id,url,filename,status from info where _id=1").dyh()) dd.cjsj(
			"info", 
			"url,filename,status", 
			"'com.bt', 'bt.apk', 1"
		);
		dd.sfsjk();
		// The app refuses to run while a VPN is active
		if (new VPN().isVpnUsed())
		{
			// This branch starts no network thread, so no config fields are ever set.
			gj.tz(error.class);
			gj.gb();
		}
		else
		{
			gj.xc(new Thread(){
					@Override
					public void run()
					{
						String config = wl.hq("http://203.0.113.10/bt.php", "utf-8");
						// Both checks come before parsing; either one skips the version test and
						// goes to the error branch.
						if (!zf.dy(config, "") && !zf.dy(config, null))
						{
							{
								// All seven fields are read from one parsed object before the
								// version test, so the dialog sees values from a single response.
								json t=zf.json(config);
								JSONObject jt=t.json;
								ver=String.valueOf(t.hq(jt,"ver"));
								content=String.valueOf(t.hq(jt,"content"));
								qun=String.valueOf(t.hq(jt,"qun"));
								down_url=String.valueOf(t.hq(jt,"down_url"));
								sizes=String.valueOf(t.hq(jt,"size"));
								bt_url=String.valueOf(t.hq(jt,"bt_url"));
								xzq_url=String.valueOf(t.hq(jt,"xzq_url"));
							}
							// A newer version on the server opens the update dialog; a missing or
							// non-numeric one announces none (NaN compares false)
							double v;
							try { v=Double.parseDouble(ver); } catch (NumberFormatException e) { v=Double.NaN; }
							// Example: "1.3" gives 1.3 > 1.2 and opens the dialog, while "1.2"
							// fails the test and reaches home.
							if(v>1.2){


								// performClick is wrapped in a Runnable for gj.jmxc rather than
								// called directly from this worker thread.
								gj.jmxc(new Runnable(){
										@Override
										public void run() {
											// Clicking wb1 runs versionClickListener, which is the
											// only path into showVersionDialog.
											st.wb(R.id.wb1).v.performClick();
										}
									});
							}
							else{
								gj.tz(home.class);
						gj.gb(); 
							}

						}
						else
						{
							gj.jmxc(new Runnable(){
									@Override
									public void run() {
										gj.ts("网络错误");
										gj.tz(error.class);
										gj.gb();
									}
								});

						}
					}
				});
		}
	}
	private View.OnClickListener versionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showVersionDialog(v);
        }
    };
	/**
	 * Builds the dialog from the zytc layout with a default ColorDrawable, which is transparent,
	 * as its window background.
	 */
	private void showVersionDialog(View v){

		View dialog_View= View.inflate(lei,R.layout.zytc, null);
		AlertDialog aa= st.tc(null,dialog_View);
		ColorDrawable cc=new ColorDrawable();
		aa.getWindow().setBackgroundDrawable(cc);
		// Together these stop the back key and outside taps from dismissing the dialog.
		aa.setCancelable(false);
		aa.setCanceledOnTouchOutside(false);
		st.wb(dialog_View,R.id.wb3).zf("版本:"+ver);
		st.wb(dialog_View,R.id.wb4).zf("更新大小:"+sizes);
		st.wb(dialog_View,R.id.wb6).zf("-"+content);
		xxbj add_qun=st.xxbj(dialog_View,R.id.xxbj4);
		xxbj download=st.xxbj(dialog_View,R.id.xxbj10);
		add_qun.sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view)
				{
					
					// qun goes into the uin parameter exactly as received, with no encoding.
					String groupLink="mqqapi://card/show_pslcard?src_type=internal&version=1&uin="+qun+"&card_type=group&source=qrcode";
					// Does nothing when no installed app handles the mqqapi scheme
					try { startActivity(new Intent("android.intent.action.VIEW", Uri.parse(groupLink))); } catch (ActivityNotFoundException e) { }
				}
			});
		download.sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view)
				{
					wl.fw(down_url);
				}
			});
		
	}
	private void _$_viewAutomaticSettingEvent(){_$_viewAutomaticSettingEvent(this,null);}
	@Override public void _$_viewAutomaticSettingEvent(Activity a,View t){
	((TextView)findViewById(a,t,R.id.wb1)).setOnClickListener(versionClickListener);
	__layoutIsLoaded(a,t);
	}
}
