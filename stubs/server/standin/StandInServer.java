// Stand-in servers (not the real ones) for the app's config (bt.php), its five search sources
// (clso.php, index.php) and its update check (updates.example/version). The test JVM reaches them
// through its own settings: http.proxyPort for the http URLs, and for https://updates.example the
// hosts file beside this file and the trust store that the build makes. Searches answer from
// catalogue.tsv beside this file (name, date, size), three rows a page.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    static final int PAGE = 3;
    /** The version that the config announces (ver) and the one that the update URL announces (brief). */
    public static volatile String ver = System.getProperty("standin.ver", "1.2");
    public static volatile String brief = System.getProperty("standin.brief", "1.2");
    /** While set, every request fails (503), as does one for an unknown path. */
    public static volatile boolean failing;
    /** How many requests have been answered. */
    public static final AtomicInteger requests = new AtomicInteger();
    private static boolean started;

    private StandInServer() {
    }

    /** Starts both servers once for this JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        http.createContext("/", StandInServer::answer);
        http.start();
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::answer);
        https.start();
        started = true;
    }

    static void answer(HttpExchange x) throws IOException {
        URI u = x.getRequestURI();
        Map<String, String> q = query(u.getRawQuery());
        requests.incrementAndGet();
        String path = failing ? "" : u.getPath(), body = null;
        if (path.equals("/bt.php")) {
            body = "{\"ver\":\"" + ver + "\",\"content\":\"欢迎使用，本应用只搜索公开的资源。\",\"qun\":\"612345678\","
                    + "\"down_url\":\"http://203.0.113.10/app.apk\",\"size\":\"6.5MB\","
                    + "\"bt_url\":\"http://203.0.113.10/\",\"xzq_url\":\"http://203.0.113.10/xzq.html\"}";
        } else if (path.equals("/version")) {
            body = "{\"title\":\"https://updates.example/app.apk\",\"brief\":\"" + brief + "\",\"content_type\":\"text\"}";
        } else if (path.equals("/so/clso.php")) {
            body = search("hots", q.get("name"), q.get("page"));
        } else if (path.equals("/index.php")) {
            body = q.containsKey("getids") ? magnet(q.get("getids")) : search(q.get("urlbt"), q.get("search"), q.get("page"));
        }
        byte[] b = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(body == null ? 503 : 200, b.length == 0 ? -1 : b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int e = pair.indexOf('=');
            if (e > 0) {
                q.put(pair.substring(0, e), URLDecoder.decode(pair.substring(e + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** Catalogue rows: id (line number), name, date, size. */
    static List<String[]> catalogue() throws IOException {
        List<String[]> rows = new ArrayList<>();
        int id = 0;
        for (String line : Files.readAllLines(Path.of(System.getProperty("standin.dir"), "catalogue.tsv"))) {
            String[] f = line.split("\t");
            rows.add(new String[] {String.valueOf(++id), f[0], f[1], f[2]});
        }
        return rows;
    }

    /** A page of the rows whose name holds every word of text, in the fields that site answers with. */
    static String search(String site, String text, String page) throws IOException {
        String[] words = text == null ? new String[0] : text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<String[]> hits = new ArrayList<>();
        for (String[] r : catalogue()) {
            boolean all = words.length > 0;
            for (String w : words) {
                all &= r[1].toLowerCase(Locale.ROOT).contains(w);
            }
            if (all) {
                hits.add(r);
            }
        }
        int from = (Integer.parseInt(page) - 1) * PAGE;
        StringBuilder b = new StringBuilder("[");
        for (int k = Math.max(from, 0); from >= 0 && k < Math.min(from + PAGE, hits.size()); k++) {
            String[] r = hits.get(k);
            String id = r[0], name = json(r[1]), date = r[2], size = r[3], hash = hash(r[1]);
            b.append(b.length() > 1 ? "," : "").append(
                    "hots".equals(site) ? "{\"time\":\"" + date + "\",\"name\":\"" + name + "\",\"hash\":\"" + hash + "\"}"
                    : "u9a9.xyz".equals(site) ? "{\"time\":\"" + date + "\",\"size\":\"" + size + "\",\"name\":\"" + name
                            + "\",\"magnet\":\"magnet:?xt=urn:btih:" + hash + "&amp;dn=" + name + "\"}"
                    : "btsow.mom".equals(site) ? "{\"bt\":\"" + name + "\",\"url\":\"" + id + "\"}"
                    : "fitacg.com".equals(site) ? "{\"name\":\"" + name + "\",\"published_on\":\"" + date + "\",\"id\":\"" + id + "\"}"
                    : "{\"name\":\"" + name + "\",\"time\":\"" + date + "\",\"magnet\":\"magnet:?xt=urn:btih:" + hash + "\"}");
        }
        return b.append("]").toString();
    }

    /** The magnet link of the catalogue row with that id, or a "not found" text when there is none. */
    static String magnet(String id) throws IOException {
        for (String[] r : catalogue()) {
            if (r[0].equals(id)) {
                return "magnet:?xt=urn:btih:" + hash(r[1]);
            }
        }
        return "not found";
    }

    /** A row's info-hash: the SHA-1 of its name, as hex. */
    static String hash(String name) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte c : MessageDigest.getInstance("SHA-1").digest(name.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", c));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
