// A stand-in for the app's API server (a game's server, not rebuilt here), for tests and the start. It answers
// every POST /adni/api/<name> of the protocol from a little state in memory and the data file markets.json.
// Every value in its JSON replies is a string (wallet and amounts too).
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class ApiServer {
    public static class User {
        public String mobile, name, pass, session, ifsc = "", bankName = "", acno = "", lastOtp;
        public int wallet;
        // bids: market, game, number, amount, type, timing, date (and "won":"1" for a winning bid)
        public List<Map<String, Object>> bids = new ArrayList<>(), transactions = new ArrayList<>(),
                messages = new ArrayList<>(), notifications = new ArrayList<>();
    }

    public int port;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> otps = new HashMap<>();
    public Map<String, Object> data;
    private HttpServer server;
    private String src;
    private int at;

    public static ApiServer start() {
        ApiServer s = new ApiServer();
        try (InputStream r = ApiServer.class.getResourceAsStream("/markets.json");
             InputStream in = r != null ? r : new FileInputStream("stubs/data/markets.json")) {
            s.src = new String(in.readAllBytes(), UTF_8);
            s.data = (Map<String, Object>) s.parse();
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s::handle);
        s.server.start();
        s.port = s.server.getAddress().getPort();
        Routing.install(s.port);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized User addUser(String mobile, String name, String pass, int wallet, String session) {
        User u = new User();
        u.mobile = mobile; u.name = name; u.pass = pass; u.wallet = wallet; u.session = session;
        u.notifications.add(new LinkedHashMap<>((Map<String, Object>) data.get("notification")));
        u.messages.add(new LinkedHashMap<>((Map<String, Object>) data.get("welcome")));
        users.put(mobile, u);
        return u;
    }

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        for (String kv : ((q == null ? "" : q) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
        String path = ex.getRequestURI().getPath();
        Object r;
        try {
            r = answer(path.substring(path.lastIndexOf('/') + 1), p);
        } catch (RuntimeException e) {
            r = fail(e instanceof NumberFormatException ? "Invalid amount" : "Invalid request");
        }
        byte[] b = (r instanceof String ? (String) r : json(r)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (r instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private Object answer(String name, Map<String, String> p) {
        String mobile = p.get("mobile"), session = p.get("session");
        User u = users.get(mobile);
        List<Map<String, Object>> markets = (List<Map<String, Object>>) data.get("markets");
        switch (name) {
            case "register.php":
                if (u != null) return fail("Mobile number already registered");
                return who(addUser(mobile, p.get("name"), p.get("pass"), 0, session));
            case "login.php":
                if (u == null || !Objects.equals(u.pass, p.get("pass"))) return fail("Invalid mobile number or password");
                if (session != null) u.session = session;
                return who(u);
            case "forgot.php":
                if (u == null) return fail("Mobile number is not registered");
                if (!p.containsKey("pass")) return m("success", "2");
                u.pass = p.get("pass");
                return m("success", "1");
            case "send_otp.php":
                otps.put(mobile, p.get("otp"));
                if (u != null) u.lastOtp = p.get("otp");
                return m("success", "1");
            case "withdraw_mode.php":
                if (u == null) return fail("User not found");
                u.ifsc = p.get("ifsc"); u.bankName = p.get("name"); u.acno = p.get("acno");
                return m("success", "1", "msg", "Bank details saved");
            case "getChart.php": // the chart page that the Charts screen's WebView opens (GET)
                StringBuilder b = new StringBuilder("<html><body><h3>Chart</h3>");
                for (Map<String, Object> k : markets)
                    if (k.get("name").equals(p.get("market"))) b.append("<p>").append(k.get("name")).append(": ").append(k.get("result")).append("</p>");
                return b.append("</body></html>").toString();
        }
        if (name.equals("transfer.php")) u = users.get(p.get("user"));
        if (u == null || session == null || !session.equals(u.session))
            return m("success", "1", "nosession", "1", "msg", "You are not authorized to use this, please login again");
        List<Object> list = new ArrayList<>();
        switch (name) {
            case "home.php":
                Map<String, Object> r = m("success", "1", "wallet", "" + u.wallet, "name", u.name);
                r.putAll((Map<String, Object>) data.get("home"));
                r.putAll(m("starline", data.get("starline"), "markets", markets));
                return r;
            case "content.php":
                return m("success", "1", "data", data.getOrDefault(p.get("text"), ""));
            case "markets.php":
                return m("success", "1", "markets", markets);
            case "starline_markets.php":
                return m("success", "1", "markets", data.get("starline"));
            case "starline_timings.php": // every starline market runs the same timings
                return m("success", "1", "timings", data.get("timings"));
            case "results.php":
                for (Map<String, Object> k : markets) list.add(m("name", k.get("name"), "timing", k.get("timing"), "result", k.get("result")));
                return m("success", "1", "results", list);
            case "chart_markets.php":
                for (Map<String, Object> k : markets) list.add(k.get("name"));
                return m("success", "1", "markets", list);
            case "rates.php":
                return m("success", "1", "rates", data.get("rates"));
            case "bet.php": {
                int total = amount(p.get("total"));
                if (total > u.wallet) return fail("Insufficient wallet balance");
                u.wallet -= total;
                String[] n = p.get("number").split(","), a = p.getOrDefault("amount", "").split(","), t = p.getOrDefault("types", "").split(",");
                for (int i = 0; i < n.length; i++)
                    u.bids.add(m("market", p.get("bazar"), "game", p.get("game"), "number", n[i].trim(), "amount", i < a.length ? a[i].trim() : "",
                            "type", i < t.length ? t[i].trim() : "", "timing", p.getOrDefault("timing", ""), "date", today()));
                return wallet(u);
            }
            case "deposit.php":
                u.wallet += amount(p.get("amount"));
                u.transactions.add(m("date", today(), "description", "Deposit", "method", "Paytm", "status", "Success", "amount", p.get("amount").trim()));
                return wallet(u);
            case "withdraw.php": {
                int v = amount(p.get("amount"));
                if (v > u.wallet) return fail("Insufficient wallet balance");
                u.wallet -= v;
                u.transactions.add(m("date", today(), "description", "Withdraw", "method", "Bank", "status", "Pending", "amount", "" + v));
                return wallet(u);
            }
            case "get_bank_details.php":
                return m("success", "1", "ifsc", u.ifsc, "name", u.bankName, "acno", u.acno);
            case "transfer.php": {
                if (!Objects.equals(u.pass, p.get("password"))) return fail("Wrong password");
                User to = users.get(mobile);
                if (to == null) return fail("User not found");
                int v = amount(p.get("amount"));
                if (v > u.wallet) return fail("Insufficient wallet balance");
                u.wallet -= v;
                to.wallet += v;
                u.transactions.add(m("date", today(), "description", "Transfer to " + to.mobile, "method", "Wallet", "status", "Success", "amount", "" + v));
                to.transactions.add(m("date", today(), "description", "Transfer from " + u.mobile, "method", "Wallet", "status", "Success", "amount", "" + v));
                return wallet(u);
            }
            case "transactions.php":
                return m("success", "1", "data", u.transactions);
            case "play_history.php":
                for (Map<String, Object> k : u.bids)
                    if (matches(p.get("date"), k.get("date")) && matches(p.get("type"), k.get("type"))) list.add(k);
                return m("success", "1", "data", list);
            case "winnings.php":
                for (Map<String, Object> k : u.bids) if ("1".equals(k.get("won"))) list.add(k);
                return m("success", "1", "data", list);
            case "notifications.php":
                return m("success", "1", "data", u.notifications);
            case "admin_messages.php":
                String msg = p.get("message");
                if (msg != null && !msg.isBlank()) u.messages.add(m("from", "user", "title", u.name, "msg", msg));
                return m("success", "1", "data", u.messages);
        }
        return fail("Unknown endpoint " + name);
    }

    private static boolean matches(String filter, Object value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private static int amount(String s) {
        int v = Integer.parseInt(s.trim());
        if (v <= 0) throw new NumberFormatException();
        return v;
    }

    private static Map<String, Object> fail(String msg) {
        return m("success", "0", "msg", msg);
    }

    private static Map<String, Object> wallet(User u) {
        return m("success", "1", "wallet", "" + u.wallet);
    }

    private static Map<String, Object> who(User u) {
        return m("success", "1", "mobile", u.mobile, "name", u.name, "session", u.session, "wallet", "" + u.wallet);
    }

    /** Writes maps, lists and strings (anything else as its string; null as ""). */
    public static String json(Object o) {
        boolean map = o instanceof Map;
        StringBuilder b = new StringBuilder();
        if (map || o instanceof List) {
            for (Object x : map ? ((Map<?, ?>) o).entrySet() : (List<?>) o)
                b.append(b.length() == 0 ? "" : ",").append(map ? json(((Map.Entry<?, ?>) x).getKey()) + ":" + json(((Map.Entry<?, ?>) x).getValue()) : json(x));
            return (map ? "{" : "[") + b + (map ? "}" : "]");
        }
        for (char c : (o == null ? "" : o.toString()).toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return "\"" + b + "\"";
    }

    // Reads the data file: objects, arrays and strings only.
    private Object parse() {
        char c = src.charAt(ws());
        at++;
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            for (char d; (d = src.charAt(ws())) != '}' && d != ']'; ) {
                if (d == ',') { at++; continue; }
                Object v = parse();
                if (c == '[') l.add(v);
                else { at = ws() + 1; m.put((String) v, parse()); }
            }
            at++;
            return c == '{' ? m : l;
        }
        StringBuilder b = new StringBuilder();
        for (char d; (d = src.charAt(at++)) != '"'; ) {
            if (d == '\\') {
                d = src.charAt(at++);
                d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'u' ? (char) Integer.parseInt(src.substring(at, at += 4), 16) : d;
            }
            b.append(d);
        }
        return b.toString();
    }

    private int ws() {
        while (src.charAt(at) <= ' ') at++;
        return at;
    }
}
