// Stand-in for the screen runtime's iClass (not the real library): the helpers of a screen for a plain class.
package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iClass {
	public final AppInfo _APPINFO;
	public final gj gj;
	public final st st;
	public final sj sj;
	public final zf zf;
	public final xt xt;
	public final wl wl;

	public iClass(AppInfo info) {
		_APPINFO = info;
		gj = info.gj;
		st = info.st;
		sj = info.sj;
		zf = info.zf;
		xt = info.xt;
		wl = info.wl;
	}
}
