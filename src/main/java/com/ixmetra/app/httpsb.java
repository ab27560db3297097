/*
 * Runs paged searches for the term in home.sou against several endpoints and loads each page of
 * results into one of home's list adapters. Each public search method keeps its own page counter:
 * a new search sets it to 1, and any other call adds index to it. Each method calls kg(true) on
 * its xlsxkj before the request and kg(false) once a page is handled or the request fails. The
 * request and its checks run in a Thread handed to gj.xc, and parsing and adapter updates run in
 * Runnables handed to gj.jmxc. Six of the seven methods wrap the body as {"data":body} and read it
 * as a JSON array, while hotsr cuts its results out of HTML with zf.qc and zf.fg.
 */
package com.ixmetra.app;

import android.net.Uri;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xlsxkj;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class httpsb extends iClass {
    public String ht = "http://203.0.113.1:3389";
    /**
     * Page counters, one per method: pages for hots, pag for u9a9, pag2 for btsow, pag3 for
     * fitacg, pag4 for eosb, pag5 for clm and pagesr for hotsr. The URL is built inside the
     * Thread's run, so whatever value the field holds at that moment is the page requested.
     */
    public int pag3 = 0;
    public int pag7 = 0;
    public int numb = 1;
    public int pages = 0;
    public int pagesr = 0;
    public int numbr = 1;
    public int pag;
    public int pag2;
    public int pag4;
    public int pag5;
    public int pag6;
    /**
     * The xlsxkj fields are set again from st.xlsxkj on every search call, and the callbacks read
     * the field rather than a local. hotsr and fitacg both store into xlsx4, so they share it.
     */
    public xlsxkj xlsx;
    public xlsxkj xlsx2;
    public xlsxkj xlsx3;
    public xlsxkj xlsx4;
    public xlsxkj xlsx5;
    public xlsxkj xlsx6;
    public xlsxkj xlsx7;
    public v7lb lb;
    public v7lb.UserAdapter spq;

    public httpsb(AppInfo info) {
        super(info);
    }

    /**
     * Searches clso.php for home.sou and fills home.spq, showing name under wb1 and time under
     * wb2, with hash under -1. For a follow-up call, index is the page step: pages 2 with index 1
     * requests page 3. When zf.dy matches home.sou against "" or null, the method only calls
     * kg(false) on home.xlsx, and nothing is requested or counted.
     */
    public void hots(boolean more, int index,boolean newSearch) {
        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx.kg(false);
			
        } else {
	        if(newSearch){
		        pages=1;
	        }else{
		        pages = pages + index;
	        }
            xlsx = st.xlsxkj(R.id.xlsxkj1);
            v7lb.UserAdapter adapter = home.spq;
            xlsx.kg(true);
            gj.xc(new Thread() {
					public void run() {
						// home.sou is percent-encoded, so spaces or & stay part of the term.
						String url = "http://203.0.113.2:4117/so/clso.php?w=jie&name=" + Uri.encode(home.sou)+"&page="+pages;
						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx.kg(false);
										// Undoes the step taken before the request. With pages 3
										// and index 1, the call asked for page 4; a failure puts
										// pages back to 3, so the next call with index 1 asks for
										// page 4 again. After a failed new search the counter is
										// 0.
										pages = pages - 1;
									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										// the response is a bare array; wrap it so it can be read as an object
										String json = "{\"data\":" + html + "}";
										zf.json js = zf.json(json);
										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											// Walks the array from its last element to its first.
											// With three items, a takes 2, 1 and 0, so rows reach
											// the adapter in the reverse of the response order.
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);

												Object time = js.hq(jo, "time");
												Object name = js.hq(jo, "name");
												Object hash = js.hq(jo, "hash");


												// The -1 entry pairs with the last dataList value,
												// which has no wb view. The click handler in lb_list
												// reads that slot back with lbcfsj(-1).
												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,
													-1};
												final Object[] dataList = new Object[]{
													name,  
													time,hash};
												// Each row gets its own Runnable, posted from inside
												// the parsing Runnable, so adapter.j, adapter.sx and
												// kg(false) run once per item.
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx.kg(false);
														}});}

										} else {
											// Reached when the array has no elements: the
											// end-of-results message goes to R.id.list_v and no
											// rows are added.
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx.kg(false);
										}
									}}
								);
						}
					}
				});

        }

    }

    /**
     * Same flow as hots, against main.bt_url with urlbt=u9a9.xyz, using pag, home.spq2 and xlsx2.
     * Rows show name, size and time under wb1 to wb3, and magnet goes into the -1 slot.
     */
    public void u9a9(boolean more, int index,boolean newSearch) {
        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx2.kg(false);
        } else {
	        if(newSearch){
		        pag=1;
	        }else{
		        pag = pag + index;
	        }

            xlsx2 = st.xlsxkj(R.id.list2_xlsxkj1);
            v7lb.UserAdapter adapter = home.spq2;
            xlsx2.kg(true);
            gj.xc(new Thread() {
					public void run() {
						String url = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=u9a9.xyz" +"&page="+ pag ;
						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx2.kg(false);
										pag = pag - 1;
									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										String json = "{\"data\":" + html + "}";
										zf.json js = zf.json(json);
										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);

												Object date = js.hq(jo, "time");
												Object totalSize = js.hq(jo, "size");
												Object name = js.hq(jo, "name");
												Object magnet = js.hq(jo, "magnet");


												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,R.id.wb3,
													-1};
												final Object[] dataList = new Object[]{
													name,  
													totalSize,
													date,
													magnet};
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx2.kg(false);
														}
													});}
										} else {
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx2.kg(false);
										}
									}
								}
							);

						}
					}
				});
        }
    }

    /**
     * Same flow with urlbt=btsow.mom, using pag2, home.spq3 and xlsx3. This response uses the keys
     * bt and url.
     */
    public void btsow(boolean more, int index,boolean newSearch) {
        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx3.kg(false);
        } else {
	        if(newSearch){
		        pag2=1;
	        }else{
		        pag2 = pag2 + index;
	        }

            xlsx3 = st.xlsxkj(R.id.list3_xlsxkj1);
            v7lb.UserAdapter adapter = home.spq3;
            xlsx3.kg(true);
            gj.xc(new Thread() {
					public void run() {
						String url = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=btsow.mom" +"&page="+ pag2 ;
						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx3.kg(false);
										pag2 = pag2 - 1;
									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										String json = "{\"data\":" + html + "}";
										zf.json js = zf.json(json);
										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);

												Object title = js.hq(jo, "bt");
												Object link = js.hq(jo, "url");


												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,
													-1};
												// link appears twice: once shown under wb2 and once
												// in the -1 slot that lb_list reads on click.
												final Object[] dataList = new Object[]{title,link,link};
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx3.kg(false);
														}
													});}
										} else {
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx3.kg(false);
										}
									}
								}
							);

						}
					}
				});

        }


    }

    /**
     * Same flow with urlbt=fitacg.com, using pag3, home.spq4 and xlsx4. Rows show name and
     * published_on, and the -1 slot holds the item's id.
     */
    public void fitacg(boolean more, int index,boolean newSearch) {
        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx4.kg(false);
        } else {
	        if(newSearch){
		        pag3=1;
	        }else{
		        pag3 = pag3 + index;
	        }

            xlsx4 = st.xlsxkj(R.id.list4_xlsxkj1);
            v7lb.UserAdapter adapter = home.spq4;
            xlsx4.kg(true);
            gj.xc(new Thread() {
					public void run() {
						String url = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=fitacg.com" +"&page="+ pag3 ;
						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx4.kg(false);
										pag3 = pag3 - 1;
									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										String json = "{\"data\":" + html + "}";
										zf.json js = zf.json(json);
										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);

												Object title = js.hq(jo, "name");
												Object publishedOn = js.hq(jo, "published_on");
												Object id = js.hq(jo, "id");


												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,
													-1};
												final Object[] dataList = new Object[]{title,publishedOn,id};
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx4.kg(false);
														}
													});}
										} else {
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx4.kg(false);
										}
									}
								}
							);

						}
					}
				});

        }
    }

    /**
     * Queries urlbt=2048118.xyz, as clm does, but adds laste=2 to the URL. Uses pag4, home.spq5
     * and xlsx5, and reads name, time and magnet.
     */
    public void eosb(boolean more, int index,boolean newSearch) {

        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx5.kg(false);
        } else {
			if(newSearch){
				pag4=1;
			}else{
	        	pag4 = pag4 + index;
			}

            xlsx5 = st.xlsxkj(R.id.list5_xlsxkj1);
            v7lb.UserAdapter adapter = home.spq5;
            xlsx5.kg(true);
            gj.xc(new Thread() {
					public void run() {
						String url = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=2048118.xyz"  + "&page=" + pag4+"&laste=2";

						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx5.kg(false);
										pag4 = pag4 - 1;

									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										String json = "{\"data\":" + html + "}";

										zf.json js = zf.json(json);

										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);
												Object name = js.hq(jo, "name");
												Object time = js.hq(jo, "time");											
												Object magnet =js.hq(jo,"magnet");

												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,
													-1};
												final Object[] dataList = new Object[]{name,  time, magnet};
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx5.kg(false);
														}
													});}
										} else {
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx5.kg(false);
										}
									}
								}
							);

						}
					}
				});}
    }
	
    /**
     * The same query as eosb without laste, using pag5, home.spq6 and xlsx6. The URL and the
     * wrapped JSON are each passed to gj.sc before they are used.
     */
    public void clm(boolean more, int index,boolean newSearch) {

        if (zf.dy(home.sou,"") || zf.dy(home.sou,null)) {
            home.xlsx6.kg(false);
        } else {
			if(newSearch){
				pag5=1;
			}else{
				pag5 = pag5 + index;
			}

            xlsx6 = st.xlsxkj(R.id.list6_xlsxkj1);
            v7lb.UserAdapter adapter = home.spq6;
            xlsx6.kg(true);
            gj.xc(new Thread() {
					public void run() {
						String url = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=2048118.xyz"  + "&page=" + pag5;
						gj.sc(url);
						String html = wl.hq(url, "utf8");

						if (zf.dy(html,"") || zf.dy(html,null)) {
							gj.jmxc(new Runnable() {
									public void run() {
										gj.ts("网络错误");
										xlsx6.kg(false);
										pag5 = pag5 - 1;

									}
								});
						} else {
							gj.jmxc(new Runnable() {
									public void run() {
										String json = "{\"data\":" + html + "}";
										gj.sc(json);

										zf.json js = zf.json(json);

										JSONArray ja = js.dxlb(js.json, "data");
										int a = js.cd(ja);
										if (a > 0) {
											while (a > 0) {
												a--;
												JSONObject jo = js.dx(ja, a);
												Object name = js.hq(jo, "name");
												Object time = js.hq(jo, "time");											
												Object magnet =js.hq(jo,"magnet");

												final int[] idList = new int[]{
													R.id.wb1,
													R.id.wb2,
													-1};
												final Object[] dataList = new Object[]{name,  time, magnet};
												gj.jmxc(new Runnable() {
														public void run() {		
															adapter.j(idList, dataList);
															adapter.sx();
															xlsx6.kg(false);
														}
													});}
										} else {
											st.tctx(R.id.list_v, "已经到底啦(ー_ー)!!", 0);
											xlsx6.kg(false);
										}
									}
								}
							);

						}
					}
				});}
    }

    /**
     * This method has no check on home.sou, so it sends a request whatever the term holds. It
     * shares xlsx4 and home.spq4 with fitacg but has its own page counter, pagesr.
     */
    public void hotsr(boolean more, int index,boolean newSearch) {

		if(newSearch){
			pagesr=1;
		}else{
			pagesr = pagesr + index;
		}

        xlsx4 = st.xlsxkj(R.id.list4_xlsxkj1);
        v7lb.UserAdapter adapter = home.spq4;
        xlsx4.kg(true);
        gj.xc(new Thread() {
				public void run() {
					// Term and page go into the path: the term foo on page 2 gives
					// searches-foo-hot-2-null.html?.
					String url = "https://www.cdsoso.cc/searches-" +Uri.encode(home.sou)+ "-hot-" + pagesr +"-null.html?" ;

					// Unlike the other methods, this call passes request headers, written as
					// name=value pairs joined by ||.
					String html = wl.hq(url, null, "utf-8", null, false, "User-Agent=Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)||accept=*/*||accept-language=zh-CN", 20000, 20000, null);
					gj.sc(url);

					if (zf.dy(html,"") ||zf.dy(html,null)) {
						gj.jmxc(new Runnable() {
								public void run() {
									gj.ts("网络错误");
									xlsx4.kg(false);
									pagesr = pagesr - 1;

								}
							});
					} else {
						

						gj.jmxc(new Runnable() {
								public void run() {
									// results are scraped out of the HTML page

									String ziyuanTime = "<p><span>";

									String ziyuanTopTime = "</span></p>";
									// str1 is the text zf.qc takes from between <p><span> and
									// </span></p>. It decides below whether any rows are read.
									String str1 = zf.qc(html, ziyuanTime, ziyuanTopTime);
									String ziyuanKey = "<ul class=\"search_results\">";

									String ziyuanBottomfkey = "</li>\t\t    </ul>";
									// str2 is the search_results list block. zf.fg splits it into
									// pieces on the tag run that closes each result item.
									String str2 = zf.qc(html, ziyuanKey, ziyuanBottomfkey);
									
									String str2Key = "</div> </div> </li>";
									String[] array = zf.fg(str2, str2Key);


									// When zf.dy matches str1 to "502", the end message goes to
									// R.id.list2_v rather than list_v, and no rows are added.
									if(zf.dy(str1,"502")){
										st.tctx(R.id.list2_v, "已经到底啦(ー_ー)!!", 0);
										xlsx4.kg(false);

									}else{
							
										// Each piece gives: title from the anchor's title
										// attribute, description from the search_dcp paragraph,
										// size from after </b> up to a space, and poster from the
										// pic anchor's href.
										for (String str : array) {
											String title =zf.qc(str,"<a title=\"","\" href=\"");
											String description =zf.qc(str,"<p class=\"search_dcp\" style=\"display: block; \"> ","</p>");
											String totalsize =zf.qc(str,"</b>"," ");
											String poster =zf.qc(str,"<a class=\"pic\" href=\"","\" target=\"_blank\">");


											final int[] idList = new int[]{
												R.id.wb1,
												R.id.wb2,R.id.wb3,
												-1};
											// This dataList is a String[], with size under wb2,
											// description under wb3 and poster in the -1 slot.
											final String[] dataList = new String[]{title,  totalsize,description,poster};
											gj.jmxc(new Runnable() {
													public void run() {
														adapter.j(idList, dataList);
														adapter.sx();
														xlsx4.kg(false);
													}
												});}
									}
								}
							}
						);

					}
				}
			});

    }

    public final httpsb lei = this;
    public final httpsb 类 = lei;
}
