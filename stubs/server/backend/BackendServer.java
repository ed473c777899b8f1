/*
 * Every HTTP request goes to one synchronized handler. The first path segment picks a case in
 * route, and later segments or a POST's JSON body are that case's arguments. The reply is Gson
 * JSON with status 200, or "{}" with status 404 when route returns null for an unknown path or
 * when a case throws a RuntimeException. Users, plans, e-pins, withdrawals, transfers and spin
 * games are held in maps and lists that the cases read and change, so each new server starts again
 * from the seed file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend server, which can't be had here. It serves the paths the app
 * calls on 127.0.0.1 (only the path counts, not the host name), keeps its state in memory, seeds
 * it from stubs/backend-seed.json and computes every reply from that state and the request.
 */
public class BackendServer {
    private static final String SEED = "stubs/backend-seed.json";
    /** Profile keys of a user; the request bodies send each in lower case. */
    private static final String[] PROFILE = {"UserName", "Mobile", "Email", "Gender", "Address",
            "AreaName", "Pincode", "DateofBirth", "NomineeName", "NomineeRelation",
            "AccountHolderName", "AccountNo", "IFSCCode", "PanNumber", "BankName", "BranchName"};

    private final HttpServer server;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> plans = new ArrayList<>(), states = new ArrayList<>(),
            cities = new ArrayList<>(), epins = new ArrayList<>(), withdrawals = new ArrayList<>(),
            transfers = new ArrayList<>();
    private final List<Game> games = new ArrayList<>();
    private final String rootId;
    private final Random random = new Random();

    /** One spin game; seats[i] holds the user in seat i + 1, or null while it is free. */
    private static class Game {
        int id, totalPlayer, winnerNumber;
        String createdUserId, createdOn, winnerUserId;
        double joiningPrice;
        String[] seats;

        /** What the winner takes: every seat's joining price. */
        double prize() {
            return joiningPrice * totalPlayer;
        }

        int joined() {
            int n = 0;
            for (String seat : seats) {
                if (seat != null) {
                    n++;
                }
            }
            return n;
        }
    }

    /** Starts a server seeded from stubs/backend-seed.json on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonObject u : list(seed, "users")) {
                users.put(str(u, "UserId"), u);
            }
            plans.addAll(list(seed, "plans"));
            states.addAll(list(seed, "states"));
            cities.addAll(list(seed, "cities"));
            withdrawals.addAll(list(seed, "withdrawals"));
            for (JsonObject e : list(seed, "epins")) {
                JsonObject plan = find(plans, "Id", str(e, "planid"));
                e.addProperty("Id", epins.size() + 1);
                e.addProperty("UsedUserId", "");
                e.addProperty("Amount", str(plan, "PlanAmount"));
                e.addProperty("EPinStatus", "Active");
                e.addProperty("MentionBy", "admin");
                e.addProperty("MentionDate", today());
                e.addProperty("planname", str(plan, "PlanName"));
                epins.add(e);
            }
        }
        rootId = users.keySet().iterator().next();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to set as the super50.server system property. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().substring(1).split("/");
        JsonObject body = new JsonObject();
        if (exchange.getRequestMethod().equals("POST")) {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                body = e.getAsJsonObject();
            }
        }
        JsonElement reply;
        try {
            reply = route(p, body);
        } catch (RuntimeException e) {
            reply = null;
        }
        byte[] out = (reply == null ? "{}" : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String[] p, JsonObject b) {
        switch (p[0]) {
            // Accounts
            case "getstatelist":
                return arr(states);
            case "getcitylist":
                return arr(filter(cities, "StateId", p[1]));
            case "getusername": {
                JsonObject u = users.get(p[1]);
                return u == null ? new JsonArray() : arr(obj("UserName", str(u, "UserName")));
            }
            case "InsertUser":
                return arr(obj("Column1", insertUser(b)));
            case "getcongratulation": {
                JsonObject u = users.get(p[1]);
                JsonObject c = obj("SponserId", str(u, "SponserId"));
                c.addProperty("SponsorName", str(users.get(str(u, "SponserId")), "UserName"));
                c.addProperty("USerId", str(u, "UserId"));
                c.addProperty("UserName", str(u, "UserName"));
                c.addProperty("Password", str(u, "Password"));
                return arr(c);
            }
            case "UserLogin": {
                JsonObject u = users.get(str(b, "username"));
                if (u == null || !str(u, "Password").equals(str(b, "password"))) {
                    return new JsonArray();
                }
                JsonObject login = obj("Username", str(u, "UserId"));
                login.addProperty("Password", str(u, "Password"));
                login.addProperty("Role", str(b, "role"));
                login.addProperty("Status", str(u, "Status"));
                login.addProperty("username2", str(u, "UserName"));
                return arr(login);
            }
            case "getuserdetail": {
                JsonObject u = users.get(p[1]);
                return u == null ? new JsonArray() : arr(detail(u));
            }
            case "GetUserDetail": {
                JsonArray all = new JsonArray();
                for (JsonObject u : users.values()) {
                    all.add(detail(u));
                }
                return all;
            }
            case "UpdateUserDetail": {
                JsonObject u = users.get(str(b, "userid"));
                if (u != null) {
                    for (String key : PROFILE) {
                        u.addProperty(key, str(b, key.toLowerCase()));
                    }
                }
                return arr(obj("Column1", u == null ? "f" : "t"));
            }
            case "ChangePassword": {
                JsonObject u = users.get(str(b, "userid"));
                boolean ok = u != null && str(u, "Password").equals(str(b, "password"));
                if (ok) {
                    u.addProperty("Password", str(b, "newpassword"));
                }
                return arr(obj("Column1", ok ? "t" : "f"));
            }
            case "GetDirectTeam": {
                JsonArray team = new JsonArray();
                for (JsonObject u : filter(new ArrayList<>(users.values()), "SponserId", p[1])) {
                    JsonObject m = obj("UserId", str(u, "UserId"));
                    m.addProperty("UserName", str(u, "UserName"));
                    m.addProperty("Mobile", str(u, "Mobile"));
                    m.addProperty("RegDate", str(u, "RegDate"));
                    m.addProperty("ActiveStatus", activeText(u));
                    m.addProperty("Activationdate", str(u, "Activationdate"));
                    team.add(m);
                }
                return team;
            }
            case "GetDownlineTeam":
                return downline(p[1]);
            // Plans and e-pins
            case "getplan":
                return arr(plans);
            case "getplanamount": {
                JsonObject plan = find(plans, "Id", p[1]);
                return plan == null ? new JsonArray() : arr(obj("Amount", str(plan, "PlanAmount")));
            }
            case "GetAvailableEPin": {
                JsonObject available = obj("Amount", str(find(plans, "Id", p[2]), "PlanAmount"));
                available.addProperty("AvailableEPin", String.valueOf(heldEPins(p[1], p[2]).size()));
                return arr(available);
            }
            case "getepinnodetail": {
                JsonArray numbers = new JsonArray();
                for (JsonObject e : heldEPins(p[1], p[2])) {
                    numbers.add(obj("EPinNo", str(e, "EPinNo")));
                }
                return numbers;
            }
            case "TransferEPin":
                return arr(obj("Column1", transferEPin(b)));
            case "GetEPinTransferReport":
                return arr(filter(transfers, "sender", p[1]));
            case "GetEPinReport": {
                // The five segments filter, in order, these keys; "0" leaves one unfiltered.
                String[] keys = {"GenerateUserId", "UsedUserId", "EPinStatus", "planid", "MentionBy"};
                List<JsonObject> report = epins;
                for (int i = 0; i < keys.length; i++) {
                    if (!p[i + 1].equals("0")) {
                        report = filter(report, keys[i], p[i + 1]);
                    }
                }
                return arr(report);
            }
            case "ActivateUserWithEPin":
                return arr(obj("Column1", activate(b)));
            // Wallets
            case "Getwallet":
                return arr(obj("Wallet", str(users.get(p[1]), "Coin", "0")));
            case "GetTotalWallet":
                return arr(obj("Wallet", str(users.get(p[1]), "WinnerWallet", "0")));
            case "AddCoinInWallet": {
                JsonObject u = users.get(str(b, "userid"));
                if (u == null) {
                    return arr(obj("msg", "0"));
                }
                u.addProperty("Coin", num(amount(str(u, "Coin")) + amount(str(b, "amount"))));
                return arr(obj("msg", "1"));
            }
            case "InsertWithdrawlRequest":
                return arr(obj("msg", withdraw(b)));
            case "GetWithdrawlRequestDetail":
                return arr(filter(withdrawals, "UserId", p[1]));
            // Spin games
            case "InsertSpinGame":
                return arr(obj("msg", insertSpinGame(b)));
            case "GetSpinGameDetailByUserId": {
                JsonArray rows = new JsonArray();
                for (Game g : games) {
                    if (g.createdUserId.equals(p[1])) {
                        rows.add(gameRow(g, p[1]));
                    }
                }
                return rows;
            }
            case "GetSpinGameDetail": {
                JsonArray rows = new JsonArray();
                for (Game g : games) {
                    if (g.winnerUserId == null) {
                        rows.add(gameRow(g, p[1]));
                    }
                }
                return rows;
            }
            case "getplayernumber":
                return seats(game(p[1]));
            case "JoinPlayer":
                return arr(obj("msg", join(b)));
            case "CheckSpinGamePlayerIsFull": {
                Game g = game(p[1]);
                return arr(obj("msg", g.joined() < g.totalPlayer ? "1" : "0"));
            }
            case "GetSpinGameDetailById": {
                Game g = game(p[1]);
                JsonObject header = gameRow(g, "");
                header.addProperty("UserName", str(users.get(g.createdUserId), "UserName"));
                header.addProperty("WinnerUserId", g.winnerUserId);
                header.addProperty("WinnerPlayerNumber", g.winnerNumber);
                JsonObject detail = new JsonObject();
                detail.add("Table", arr(header));
                detail.add("Table1", seats(g));
                detail.add("Table2", joinedPlayers(g, null));
                return detail;
            }
            case "GetPlayGameDetail":
                return joinedPlayers(game(p[1]), p[2]);
            case "InsertWinnerPlayer":
                return winner(game(p[2]));
            case "GetSpinGameResult":
                return results(p[1]);
            default:
                return null;
        }
    }

    private String insertUser(JsonObject b) {
        for (JsonObject u : users.values()) {
            if (str(u, "Mobile").equals(str(b, "mobile"))) {
                return "a";
            }
        }
        String sponsor = str(b, "sponsorid").equals("rootsponsor") ? rootId : str(b, "sponsorid");
        if (!users.containsKey(sponsor)) {
            return "f";
        }
        String id = "SB" + (1000 + users.size());
        JsonObject u = obj("UserId", id);
        for (String key : PROFILE) {
            u.addProperty(key, str(b, key.toLowerCase()));
        }
        u.addProperty("Password", str(b, "password"));
        u.addProperty("SponserId", sponsor);
        u.addProperty("StateId", str(b, "stateid"));
        u.addProperty("CityId", str(b, "cityid"));
        u.addProperty("Status", "0");
        u.addProperty("RegDate", today());
        u.addProperty("Activationdate", "");
        u.addProperty("Coin", "0");
        u.addProperty("WinnerWallet", "0");
        users.put(id, u);
        return id;
    }

    /** The profile with the sponsor's name and the games won. */
    private JsonObject detail(JsonObject u) {
        JsonObject d = u.deepCopy();
        d.addProperty("Sponsername", str(users.get(str(u, "SponserId")), "UserName"));
        int won = 0;
        for (Game g : games) {
            if (str(u, "UserId").equals(g.winnerUserId)) {
                won++;
            }
        }
        d.addProperty("WinGame", String.valueOf(won));
        return d;
    }

    /** Everyone below id through sponsors, level by level; level 1 is the direct team. */
    private JsonArray downline(String id) {
        JsonArray team = new JsonArray();
        List<String> level = new ArrayList<>();
        level.add(id);
        for (int depth = 1; !level.isEmpty(); depth++) {
            List<String> next = new ArrayList<>();
            for (JsonObject u : users.values()) {
                String parent = str(u, "SponserId");
                if (level.contains(parent) && !str(u, "UserId").equals(parent)) {
                    JsonObject m = obj("Userid", str(u, "UserId"));
                    m.addProperty("Username", str(u, "UserName"));
                    m.addProperty("ParentUserId", parent);
                    m.addProperty("Userlevel", depth);
                    m.addProperty("Status", activeText(u));
                    m.addProperty("RegDate", str(u, "RegDate"));
                    m.addProperty("Activationdate", str(u, "Activationdate"));
                    m.addProperty("Parentname", str(users.get(parent), "UserName"));
                    team.add(m);
                    next.add(str(u, "UserId"));
                }
            }
            level = next;
        }
        return team;
    }

    private List<JsonObject> heldEPins(String user, String planId) {
        return filter(filter(filter(epins, "GenerateUserId", user), "planid", planId), "EPinStatus", "Active");
    }

    private String transferEPin(JsonObject b) {
        String recipient = str(b, "transferuserid");
        if (!users.containsKey(recipient)) {
            return "f";
        }
        List<JsonObject> held = heldEPins(str(b, "userid"), str(b, "planid"));
        int count = (int) amount(str(b, "noofepin"));
        if (count < 1 || held.size() < count) {
            return "n";
        }
        for (JsonObject e : held.subList(0, count)) {
            e.addProperty("GenerateUserId", recipient);
            e.addProperty("MentionBy", str(b, "mentionby"));
            e.addProperty("MentionDate", today());
        }
        JsonObject transfer = obj("sender", str(b, "userid"));
        transfer.addProperty("noofepin", String.valueOf(count));
        transfer.addProperty("mentionDate", today());
        transfer.addProperty("userid", recipient);
        transfers.add(transfer);
        return "t";
    }

    private String activate(JsonObject b) {
        JsonObject e = find(epins, "EPinNo", str(b, "epinno"));
        if (e == null || !str(e, "EPinStatus").equals("Active") || !str(e, "GenerateUserId").equals(str(b, "userid"))) {
            return "n";
        }
        JsonObject u = users.get(str(b, "activateuserid"));
        if (u == null) {
            return "e";
        }
        if (str(u, "Status").equals("1")) {
            return "f";
        }
        e.addProperty("EPinStatus", "Used");
        e.addProperty("UsedUserId", str(u, "UserId"));
        u.addProperty("Status", "1");
        u.addProperty("Activationdate", today());
        return "t";
    }

    private String withdraw(JsonObject b) {
        JsonObject u = users.get(str(b, "userid"));
        if (u == null || !str(u, "Password").equals(str(b, "password"))) {
            return "p";
        }
        double requested = amount(str(b, "amount"));
        double winnings = amount(str(u, "WinnerWallet"));
        if (requested > winnings) {
            return "w";
        }
        u.addProperty("WinnerWallet", num(winnings - requested));
        JsonObject w = obj("UserId", str(u, "UserId"));
        w.addProperty("Amount", num(requested));
        w.addProperty("Status", "Pending");
        w.addProperty("ApproveDate", "");
        w.addProperty("MentionDate", today());
        w.addProperty("PaymentMode", "");
        w.addProperty("OnlineTransactionId", "");
        w.addProperty("GPayNumber", str(b, "gpaynumber"));
        w.addProperty("PhonePeNumber", str(b, "phonepenumber"));
        w.addProperty("PayTmNumber", str(b, "paytmnumber"));
        withdrawals.add(w);
        return "1";
    }

    /** Takes price from the coin wallet first, then from the winner wallet; false when both fall short. */
    private boolean pay(JsonObject u, double price) {
        double coin = amount(str(u, "Coin"));
        double winnings = amount(str(u, "WinnerWallet"));
        if (coin + winnings < price) {
            return false;
        }
        double fromCoin = Math.min(coin, price);
        u.addProperty("Coin", num(coin - fromCoin));
        u.addProperty("WinnerWallet", num(winnings - (price - fromCoin)));
        return true;
    }

    private String insertSpinGame(JsonObject b) {
        Game g = new Game();
        g.id = games.size() + 1;
        g.createdUserId = str(b, "userid");
        g.totalPlayer = (int) amount(str(b, "totalplayer"));
        g.joiningPrice = amount(str(b, "joiningprice"));
        g.createdOn = today();
        g.seats = new String[Math.max(g.totalPlayer, 0)];
        int seat = (int) amount(str(b, "playernumber"));
        JsonObject u = users.get(g.createdUserId);
        if (u == null || seat < 1 || seat > g.totalPlayer || !pay(u, g.joiningPrice)) {
            return "0";
        }
        games.add(g);
        takeSeat(g, seat, g.createdUserId);
        return "1";
    }

    private String join(JsonObject b) {
        Game g = game(str(b, "spingameid"));
        int seat = (int) amount(str(b, "playernumber"));
        JsonObject u = users.get(str(b, "userid"));
        if (g == null || u == null || seat < 1 || seat > g.totalPlayer || g.seats[seat - 1] != null
                || !pay(u, g.joiningPrice)) {
            return "0";
        }
        takeSeat(g, seat, str(u, "UserId"));
        return "1";
    }

    /** Seats the user; the last seat taken draws the winning number among the seats. */
    private void takeSeat(Game g, int seat, String userId) {
        g.seats[seat - 1] = userId;
        if (g.joined() == g.totalPlayer) {
            g.winnerNumber = random.nextInt(g.totalPlayer) + 1;
        }
    }

    /** The drawn winner; the first call records it and pays the prize into the winner wallet. */
    private JsonArray winner(Game g) {
        if (g == null || g.winnerNumber == 0) {
            return new JsonArray();
        }
        if (g.winnerUserId == null) {
            g.winnerUserId = g.seats[g.winnerNumber - 1];
            JsonObject u = users.get(g.winnerUserId);
            u.addProperty("WinnerWallet", num(amount(str(u, "WinnerWallet")) + g.prize()));
        }
        JsonObject w = obj("username", str(users.get(g.winnerUserId), "UserName"));
        w.addProperty("winneruserid", g.winnerUserId);
        w.addProperty("winnerprice", num(g.prize()));
        return arr(w);
    }

    /** The full games userId holds a seat in, with the winner once it is recorded. */
    private JsonArray results(String userId) {
        JsonArray rows = new JsonArray();
        for (Game g : games) {
            if (g.joined() == g.totalPlayer && Arrays.asList(g.seats).contains(userId)) {
                JsonObject r = obj("SpinGameId", String.valueOf(g.id));
                r.addProperty("TotalPlayer", String.valueOf(g.totalPlayer));
                r.addProperty("WinnerPrice", num(g.prize()));
                r.addProperty("JoiningPrice", num(g.joiningPrice));
                r.addProperty("CreatedUserId", g.createdUserId);
                r.addProperty("CreatedOn", g.createdOn);
                r.addProperty("JoinedPlayer", String.valueOf(g.joined()));
                r.addProperty("WinnerUserId", g.winnerUserId == null ? "" : g.winnerUserId);
                r.addProperty("WinnerName", g.winnerUserId == null ? "" : str(users.get(g.winnerUserId), "UserName"));
                rows.add(r);
            }
        }
        return rows;
    }

    private JsonObject gameRow(Game g, String userId) {
        JsonObject r = obj("CreatedUserId", g.createdUserId);
        r.addProperty("PK_SpinGameId", g.id);
        r.addProperty("WinnerPrice", num(g.prize()));
        r.addProperty("TotalPlayer", g.totalPlayer);
        r.addProperty("JoiningPrice", num(g.joiningPrice));
        r.addProperty("Result", g.winnerUserId == null ? "" : g.winnerUserId);
        r.addProperty("CreatedOn", g.createdOn);
        r.addProperty("JoinPlayer", String.valueOf(g.joined()));
        int seat = Arrays.asList(g.seats).indexOf(userId) + 1;
        r.addProperty("IsJoin", seat > 0 ? "1" : "0");
        r.addProperty("PlayerNumber", String.valueOf(seat));
        return r;
    }

    private JsonArray seats(Game g) {
        JsonArray seats = new JsonArray();
        for (int i = 0; i < g.totalPlayer; i++) {
            JsonObject s = obj("CreatedUserId", g.createdUserId);
            s.addProperty("PK_PlayerNumberId", g.id * 1000 + i + 1);
            s.addProperty("SpinGameId", g.id);
            s.addProperty("PlayerNumber", i + 1);
            s.addProperty("JoinedUserId", g.seats[i] == null ? "" : g.seats[i]);
            s.addProperty("IsJoin", g.seats[i] == null ? 0 : 1);
            seats.add(s);
        }
        return seats;
    }

    /** The taken seats of the game, only userId's when it is given. */
    private JsonArray joinedPlayers(Game g, String userId) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < g.totalPlayer; i++) {
            if (g.seats[i] != null && (userId == null || g.seats[i].equals(userId))) {
                JsonObject r = obj("UserId", g.seats[i]);
                r.addProperty("PK_JoinedPlayerInSpinGameId", g.id * 1000 + i + 1);
                r.addProperty("SpinGameId", g.id);
                r.addProperty("PlayerNumber", i + 1);
                r.addProperty("WinnerNumber", g.winnerNumber);
                r.addProperty("TotalPlayer", g.totalPlayer);
                rows.add(r);
            }
        }
        return rows;
    }

    private Game game(String id) {
        for (Game g : games) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        return null;
    }

    private static String activeText(JsonObject u) {
        return str(u, "Status").equals("1") ? "Active" : "In-Active";
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (str(row, key).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        List<JsonObject> found = filter(rows, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }

    private static JsonArray arr(JsonObject row) {
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return str(o, key, "");
    }

    private static String str(JsonObject o, String key, String otherwise) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? otherwise : o.get(key).getAsString();
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
