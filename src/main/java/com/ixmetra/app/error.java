/*
 * Shows an error screen with a button that opens an mqqapi group card link. On each restart it
 * polls an update endpoint on a background thread and hands the fetched title to wl.fw when the
 * published brief is a number above 1.2. Any key press calls gj.gb, and the layout hook sets a
 * transparent colour.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import i.app.iActivity;

public class error extends iActivity {
	
	private View.OnClickListener groupButtonClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			onGroupButtonClick(v);
		}
	};
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override public void _$_viewAutomaticSettingEvent(Activity $activity, View $v) {
		((Button)findViewById($activity, $v, R.id.an1)).setOnClickListener(
			groupButtonClickListener
		);
		__layoutIsLoaded($activity, $v);
	}
	
	public final error lei = this;
	public final error 类 = this;
	
	
	
	@Override
	public void onCreate(Bundle _bundle) {
		super.onCreate(_bundle);
		setContentView(R.layout.error);
		_$_viewAutomaticSettingEvent();
		
		
		
	}
	
	
	@Override
	public void __layoutIsLoaded(Activity $activity, View $v) {
		xt.pm().ztl("#00000000", 1);
	}
	
	
	@Override
	public boolean onKeyDown(int _keyCode, KeyEvent _event) {
		gj.gb();
		return false;
	}
	
	
	@Override
	public void onRestart() {
		super.onRestart();
		// Reads the published version and link, and prompts for an update when it is newer than 1.2
		gj.xc(new Thread() {
			@Override public void run() {
				final String _str;
				_str =  wl.hq("https://updates.example/version", "utf8");
				// A null or empty response skips the whole check, with no prompt.
				if ((zf.dy(_str, null)||zf.dy(_str, ""))) {
					
				} else {
					final String _title;
					// The title is the text between {"title":" and the next quote; for example
					// {"title":"abc",...} gives abc.
					_title =  zf.qc(_str, "{\"title\":\"", "\"");
					final String _summary;
					_summary =  zf.qc(_str, "\"brief\":\"", "\",\"content_type\"");
					gj.sc(_summary);
					// A missing or non-numeric brief announces no update (NaN compares false).
					// Example: "1.3" prompts, "1.2" does not.
					double _version;
					try { _version = Double.parseDouble(_summary); } catch (NumberFormatException _e) { _version = Double.NaN; }
					if (_version>1.2) {
						gj.jmxc(new Runnable () {
							@Override public void run() {
								gj.ts("有新版本，请更新");
								wl.fw(_title);
							}
						});
						
					}
				}
			}
		});
	}
	
	
	private void onGroupButtonClick(View _view) {
		String _key;
		// The group number is fixed in the URI, so every click opens the same group card.
		_key =  "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=".concat("123456789").concat("&card_type=group&source=qrcode");
				Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_key));
		
				// Does nothing when no installed app handles the mqqapi scheme.
				try {
					startActivity(_intent);
				} catch (ActivityNotFoundException _e) {
				}
	}
}
