// Stand-in for the screen runtime's gj (not the real library): activities, threads, toasts and the log.
package i.runlibrary.app;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class gj {
	private final AppInfo i;

	gj(AppInfo i) {
		this.i = i;
	}

	public void tz(Class<?> c) {
		i.activity.startActivity(new Intent(i.activity, c));
	}

	public void gb() {
		i.activity.finish();
	}

	public void xc(Thread t) {
		t.start();
	}

	public void jmxc(Runnable r) {
		i.activity.runOnUiThread(r);
	}

	public void ts(String text) {
		ts(text, Toast.LENGTH_SHORT);
	}

	public void ts(String text, int length) {
		Toast.makeText(i.activity, text, length).show();
	}

	public void zt(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void sc(Object o) {
		Log.i("iapp", String.valueOf(o));
	}
}
