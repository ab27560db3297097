// Stand-in for the screen runtime's zf (not the real library): text helpers and JSON reading.
package i.runlibrary.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;
import java.util.regex.Pattern;

public class zf {
	public boolean dy(String a, String b) {
		return Objects.equals(a, b);
	}

	public int cx(String s, String sub) {
		return s == null ? -1 : s.indexOf(sub);
	}

	public String qctwkg(String s) {
		return s == null ? null : s.trim();
	}

	public int cd(String s) {
		return s == null ? 0 : s.length();
	}

	/** The text between the first start and the end that follows it; "" when either is missing. */
	public String qc(String s, String start, String end) {
		int a = s.indexOf(start);
		int b = a < 0 ? -1 : s.indexOf(end, a + start.length());
		return b < 0 ? "" : s.substring(a + start.length(), b);
	}

	public String[] fg(String s, String sep) {
		return s.split(Pattern.quote(sep));
	}

	public boolean ckt(String s, String prefix) {
		return s != null && s.startsWith(prefix);
	}

	public String th(String s, String a, String b) {
		return s.replace(a, b);
	}

	public json json(String s) {
		return new json(s);
	}

	/** A parsed JSON object (null when the text is not one) and readers that pass nulls on. */
	public static class json {
		public JSONObject json;

		json(String s) {
			try {
				json = new JSONObject(s);
			} catch (JSONException e) {
				json = null;
			}
		}

		public Object hq(JSONObject o, String key) {
			return o == null ? null : o.opt(key);
		}

		public JSONArray dxlb(JSONObject o, String key) {
			return o == null ? null : o.optJSONArray(key);
		}

		public int cd(JSONArray a) {
			return a == null ? 0 : a.length();
		}

		public JSONObject dx(JSONArray a, int i) {
			return a.optJSONObject(i);
		}
	}
}
