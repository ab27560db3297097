// Stand-in for the screen runtime's wl (not the real library): HTTP requests and opening links.
package i.runlibrary.app;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class wl {
	private final AppInfo i;

	wl(AppInfo i) {
		this.i = i;
	}

	/** GETs url and returns the body as text, or null when the request fails. */
	public String hq(String url, String charset) {
		return hq(url, null, charset, null, true, null, 15000, 15000, null);
	}

	/** headers: "name=value||name=value"; data, when given, is POSTed. */
	public String hq(String url, String cookie, String charset, String data, boolean redirect, String headers,
			int connectTimeout, int readTimeout, Object x) {
		Charset cs = Charset.forName(charset == null ? "UTF-8" : charset);
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(encode(url)).openConnection();
			c.setConnectTimeout(connectTimeout);
			c.setReadTimeout(readTimeout);
			c.setInstanceFollowRedirects(redirect);
			if (cookie != null) {
				c.setRequestProperty("Cookie", cookie);
			}
			for (String h : headers == null ? new String[0] : headers.split("\\|\\|")) {
				int e = h.indexOf('=');
				c.setRequestProperty(h.substring(0, e), h.substring(e + 1));
			}
			if (data != null) {
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					out.write(data.getBytes(cs));
				}
			}
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), cs);
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** Percent-encodes as UTF-8 what a URL cannot hold as it is (spaces, quotes, non-ASCII), as Android's HTTP stack does. */
	static String encode(String url) {
		StringBuilder b = new StringBuilder();
		for (byte c : url.getBytes(StandardCharsets.UTF_8)) {
			if (c > ' ' && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0) {
				b.append((char) c);
			} else {
				b.append(String.format("%%%02X", c & 0xff));
			}
		}
		return b.toString();
	}

	public void fw(String url) {
		i.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
