/*
 * Stand-in for the app's chat server, kept entirely in memory, for runs and tests here.
 * Not the real server. Standalone: java stubs/server/chatstub/ChatServer.java [port]
 * In tests: ChatServer s = ChatServer.start(0); ... s.port() ... s.stop();
 */
package chatstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class ChatServer {
    static final String NO_USER = "Пользователь не найден", EMAIL_TAKEN = "Этот email уже зарегистрирован",
            NO_REQUEST = "Запрос не найден";

    static class User { long id, userDate, lastSeen; String name, email, password, status = "", image = "", token = ""; }
    /** A friend request (accepted == false) or, once approved, a friendship. */
    static class Link { long id, from, to; boolean accepted; }
    static class Msg { long id, senderId, receiverId, date; int type; String text; }
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Link> links = new LinkedHashMap<>();
    private final Map<Long, Msg> messages = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private long userSeq, linkSeq, msgSeq, imageSeq;
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        ChatServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("chat stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    public static ChatServer start(int port) throws IOException {
        ChatServer s = new ChatServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The push token the server holds for an account: what tests check after a login. */
    public synchronized String tokenOf(String email) { return byEmail(email).token; }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") && ex.getRequestMethod().equals("GET")) {
                byte[] img;
                synchronized (this) { img = images.get(path.substring(8)); }
                if (img == null) { send(ex, 404, "text/plain", new byte[0]); return; }
                send(ex, 200, "image/jpeg", img);
                return;
            }
            String name = path.substring(1);
            if (!ENDPOINTS.contains(name)) { send(ex, 404, "text/plain", new byte[0]); return; }
            if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "text/plain", new byte[0]); return; }
            Map<String, String> p = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("success", true);
            out.put("message", "");
            synchronized (this) {
                try {
                    dispatch(name, p, out);
                } catch (Fail f) {
                    out.keySet().retainAll(Set.of("success", "message"));
                    out.put("success", false);
                    out.put("message", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static String str(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    static long lng(Map<String, String> p, String k) {
        try { return Long.parseLong(str(p, k)); } catch (NumberFormatException e) { return 0; }
    }

    static final Set<String> ENDPOINTS = Set.of("register", "login", "updateToken", "editUser", "updateLastSeen",
            "addFriend", "getFriendRequests", "approveFriendRequest", "cancelFriendRequest", "getFriends",
            "deleteFriend", "sendMessage", "getChats", "getMessagesWithContact", "deleteMessage");

    private void dispatch(String name, Map<String, String> p, Map<String, Object> out) {
        switch (name) {
            case "register" -> register(p);
            case "login" -> out.put("user", account(login(p)));
            case "updateToken" -> user(lng(p, "userId")).token = str(p, "token");
            case "editUser" -> out.put("user", account(editUser(p)));
            case "updateLastSeen" -> user(lng(p, "userId")).lastSeen = lng(p, "lastSeen");
            case "addFriend" -> addFriend(p);
            case "getFriendRequests" -> out.put("friendRequests", friendRequests(user(lng(p, "userId")).id));
            case "approveFriendRequest" -> request(p).accepted = true;
            case "cancelFriendRequest" -> links.remove(request(p).id);
            case "getFriends" -> out.put("friends", friends(user(lng(p, "userId")).id));
            case "deleteFriend" -> deleteFriend(p);
            case "sendMessage" -> out.put("messageId", sendMessage(p));
            case "getChats" -> out.put("messages", chats(user(lng(p, "userId")).id));
            case "getMessagesWithContact" -> out.put("messages", conversation(p));
            case "deleteMessage" -> deleteMessage(p);
            default -> throw new IllegalStateException(name);
        }
    }

    // ---- endpoints ----

    private User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Fail(NO_USER);
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private void register(Map<String, String> p) {
        String email = str(p, "email"), name = str(p, "name"), pw = p.getOrDefault("password", "");
        if (email.isEmpty() || name.isEmpty() || pw.isBlank()) throw new Fail("Заполните все поля");
        if (byEmail(email) != null) throw new Fail(EMAIL_TAKEN);
        User u = new User();
        u.id = ++userSeq;
        u.email = email;
        u.name = name;
        u.password = pw;
        u.token = str(p, "token");
        u.userDate = lng(p, "userDate");
        users.put(u.id, u);
    }

    private User login(Map<String, String> p) {
        User u = byEmail(str(p, "email"));
        if (u == null || !u.password.equals(p.getOrDefault("password", ""))) throw new Fail("Неверный email или пароль");
        u.token = str(p, "token");
        return u;
    }

    private User editUser(Map<String, String> p) {
        User u = user(lng(p, "userId"));
        String email = str(p, "email"), name = str(p, "name"), pw = p.getOrDefault("password", "");
        if (!email.isEmpty()) {
            User other = byEmail(email);
            if (other != null && other != u) throw new Fail(EMAIL_TAKEN);
            u.email = email;
        }
        if (!name.isEmpty()) u.name = name;
        if (!pw.isBlank()) u.password = pw;
        u.status = str(p, "status");
        String imageNew = str(p, "imageNew");
        if (!imageNew.isEmpty()) u.image = storeImage("user_" + u.id + "_" + (++imageSeq) + ".jpg", imageNew);
        else u.image = str(p, "image");
        return u;
    }

    private String storeImage(String file, String base64) {
        try {
            images.put(file, Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            throw new Fail("Неверное изображение");
        }
        return "/images/" + file;
    }

    private void addFriend(Map<String, String> p) {
        User me = user(lng(p, "userId"));
        User other = byEmail(str(p, "email"));
        if (other == null) throw new Fail("Пользователь с таким email не найден");
        if (other == me) throw new Fail("Нельзя добавить себя");
        for (Link l : links.values()) {
            if ((l.from == me.id && l.to == other.id) || (l.from == other.id && l.to == me.id))
                throw new Fail(l.accepted ? "Уже в друзьях" : "Запрос уже отправлен");
        }
        Link l = new Link();
        l.id = ++linkSeq;
        l.from = me.id;
        l.to = other.id;
        links.put(l.id, l);
    }

    private List<Object> friendRequests(long userId) {
        List<Object> list = new ArrayList<>();
        for (Link l : links.values()) if (!l.accepted && l.to == userId) list.add(friend(l.from, l.id));
        return list;
    }

    /** Pending request friendsId sent by requestUserId to userId. */
    private Link request(Map<String, String> p) {
        Link l = links.get(lng(p, "friendsId"));
        if (l == null || l.accepted || l.from != lng(p, "requestUserId") || l.to != lng(p, "userId"))
            throw new Fail(NO_REQUEST);
        return l;
    }

    private List<Object> friends(long userId) {
        List<Object> list = new ArrayList<>();
        for (Link l : links.values()) {
            if (!l.accepted) continue;
            if (l.from == userId) list.add(friend(l.to, l.id));
            else if (l.to == userId) list.add(friend(l.from, l.id));
        }
        return list;
    }

    private void deleteFriend(Map<String, String> p) {
        long userId = lng(p, "userId");
        Link l = links.get(lng(p, "friendsId"));
        if (l == null || !l.accepted || (l.from != userId && l.to != userId)) throw new Fail("Друг не найден");
        links.remove(l.id);
    }

    private long sendMessage(Map<String, String> p) {
        User from = user(lng(p, "senderId")), to = user(lng(p, "receiverId"));
        Msg m = new Msg();
        m.type = (int) lng(p, "type");
        if (m.type == 2) {
            String img = str(p, "image");
            if (img.isEmpty()) throw new Fail("Пустое сообщение");
            m.id = msgSeq + 1;
            m.text = storeImage("msg_" + m.id + ".jpg", img);
        } else {
            m.text = p.getOrDefault("message", "");
            if (m.text.isBlank()) throw new Fail("Пустое сообщение");
        }
        m.id = ++msgSeq;
        m.senderId = from.id;
        m.receiverId = to.id;
        m.date = lng(p, "date");
        messages.put(m.id, m);
        return m.id;
    }

    private List<Object> chats(long userId) {
        Map<Long, Msg> newest = new HashMap<>();
        for (Msg m : messages.values()) {
            if (m.senderId != userId && m.receiverId != userId) continue;
            long contact = m.senderId == userId ? m.receiverId : m.senderId;
            Msg cur = newest.get(contact);
            if (cur == null || m.date > cur.date || (m.date == cur.date && m.id > cur.id)) newest.put(contact, m);
        }
        List<Msg> sorted = new ArrayList<>(newest.values());
        sorted.sort(Comparator.comparingLong((Msg m) -> m.date).thenComparingLong(m -> m.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Msg m : sorted) list.add(message(m, userId));
        return list;
    }

    private List<Object> conversation(Map<String, String> p) {
        long userId = user(lng(p, "userId")).id, contactId = lng(p, "contactId");
        List<Object> list = new ArrayList<>();
        messages.values().stream()
                .filter(m -> (m.senderId == userId && m.receiverId == contactId) || (m.senderId == contactId && m.receiverId == userId))
                .sorted(Comparator.comparingLong((Msg m) -> m.date).thenComparingLong(m -> m.id))
                .forEach(m -> list.add(message(m, userId)));
        return list;
    }

    private void deleteMessage(Map<String, String> p) {
        long userId = lng(p, "userId");
        Msg m = messages.get(lng(p, "messageId"));
        if (m == null || (m.senderId != userId && m.receiverId != userId)) throw new Fail("Сообщение не найдено");
        messages.remove(m.id);
    }

    // ---- JSON shapes ----

    private static Map<String, Object> account(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id); m.put("name", u.name); m.put("email", u.email); m.put("status", u.status);
        m.put("image", u.image); m.put("token", u.token); m.put("userDate", u.userDate); m.put("lastSeen", u.lastSeen);
        return m;
    }

    private Map<String, Object> friend(long userId, long friendsId) {
        User u = users.get(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id); m.put("name", u.name); m.put("email", u.email); m.put("status", u.status);
        m.put("image", u.image); m.put("lastSeen", u.lastSeen); m.put("friendsId", friendsId);
        return m;
    }

    private Map<String, Object> message(Msg msg, long askingUserId) {
        User c = users.get(msg.senderId == askingUserId ? msg.receiverId : msg.senderId);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("id", c.id); contact.put("name", c.name); contact.put("image", c.image);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", msg.id); m.put("senderId", msg.senderId); m.put("receiverId", msg.receiverId);
        m.put("message", msg.text); m.put("date", msg.date); m.put("type", msg.type); m.put("contact", contact);
        return m;
    }

    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v instanceof Map<?, ?> map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List<?> list) {
            sb.append('[');
            for (int i = 0; i < list.size(); i++) { if (i > 0) sb.append(','); write(sb, list.get(i)); }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v == null) {
            sb.append("null");
        } else {
            sb.append('"');
            for (char ch : v.toString().toCharArray()) {
                switch (ch) {
                    case '"' -> sb.append("\\\"");
                    case '\\' -> sb.append("\\\\");
                    case '\n' -> sb.append("\\n");
                    case '\r' -> sb.append("\\r");
                    case '\t' -> sb.append("\\t");
                    default -> {
                        if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                        else sb.append(ch);
                    }
                }
            }
            sb.append('"');
        }
    }
}
