// Stand-in for the app's result server: a small HTTP server on 127.0.0.1 that keeps each test's
// attempts from a JSON data file and computes ranks and analyses from them.
//
// Data file: {"<test id>": [{"score": 72.5, "totalScore": 100, "questions": 30, "correct": 20,
// "wrong": 6, "timeTaken": 2400, "totalTime": 3600}, ...]}; times in seconds.
// GET /rank?test_id=T&score=S     -> {"rank", "total", "percentile"}
// GET /analysis?test_id=T         -> {"compare": {"average", "topper"}, "marksDistData": {"data"},
//                                     "rankPredictor"}; 404 when the test has no attempts.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ResultServer {
    private static final Gson GSON = new Gson();
    private final Map<String, List<Attempt>> attempts;
    private final HttpServer http;

    /** One student's attempt at a test. */
    static final class Attempt {
        double score;
        double totalScore;
        int questions;
        int correct;
        int wrong;
        long timeTaken;
        long totalTime;
    }

    /** Loads the attempts and listens on 127.0.0.1 at port (0: a free one). */
    public ResultServer(Path data, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(data)) {
            attempts = GSON.fromJson(reader, new TypeToken<Map<String, List<Attempt>>>() { }.getType());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/rank", exchange -> answer(exchange, rank(query(exchange))));
        http.createContext("/analysis", exchange -> answer(exchange, analysis(query(exchange))));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private List<Attempt> attemptsOf(Map<String, String> query) {
        return attempts.getOrDefault(query.get("test_id"), Collections.emptyList());
    }

    private Map<String, Object> rank(Map<String, String> query) {
        List<Attempt> list = attemptsOf(query);
        double score = Double.parseDouble(query.get("score"));
        int rank = rankOf(list, score);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rank", rank);
        result.put("total", list.size());
        // The share of attempts scoring at or below this score.
        result.put("percentile", String.format(Locale.US, "%.2f", list.isEmpty() ? 0.0 : 100.0 * (list.size() - rank + 1) / list.size()));
        return result;
    }

    private static int rankOf(List<Attempt> list, double score) {
        int rank = 1;
        for (Attempt a : list) {
            if (a.score > score) {
                rank++;
            }
        }
        return rank;
    }

    private Map<String, Object> analysis(Map<String, String> query) {
        List<Attempt> list = attemptsOf(query);
        if (list.isEmpty()) {
            return null;
        }
        Attempt totals = new Attempt();
        Attempt sum = new Attempt();
        Attempt topper = list.get(0);
        for (Attempt a : list) {
            totals.totalScore = Math.max(totals.totalScore, a.totalScore);
            totals.questions = Math.max(totals.questions, a.questions);
            totals.totalTime = Math.max(totals.totalTime, a.totalTime);
            sum.score += a.score;
            sum.correct += a.correct;
            sum.wrong += a.wrong;
            sum.timeTaken += a.timeTaken;
            if (a.score > topper.score) {
                topper = a;
            }
        }
        int n = list.size();
        Map<String, Object> compare = new LinkedHashMap<>();
        compare.put("average", row(sum.score / n, (double) sum.correct / n, (double) sum.wrong / n, sum.timeTaken / n, accuracy(sum), totals));
        compare.put("topper", row(topper.score, topper.correct, topper.wrong, topper.timeTaken, accuracy(topper), totals));

        // Ten buckets of equal width over the total score; each counts the scores above the
        // previous bucket's upper bound up to its own (the first also takes scores at or below 0,
        // the last those above the total).
        double width = totals.totalScore / 10;
        int[] counts = new int[10];
        for (Attempt a : list) {
            counts[a.score <= 0 ? 0 : Math.min(9, (int) Math.ceil(a.score / width) - 1)]++;
        }
        List<Map<String, String>> buckets = new ArrayList<>();
        for (int k = 0; k < 10; k++) {
            buckets.add(Map.of("toMarks", number(width * (k + 1)), "count", String.valueOf(counts[k])));
        }
        // The rank each mark from 0 to the total, in steps of the bucket width, would get.
        List<Map<String, Object>> predictor = new ArrayList<>();
        for (int k = 0; k <= 10; k++) {
            predictor.add(Map.of("marks", number(width * k), "rank", rankOf(list, width * k)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("compare", compare);
        result.put("marksDistData", Map.of("data", buckets));
        result.put("rankPredictor", predictor);
        return result;
    }

    private static double accuracy(Attempt a) {
        return a.correct + a.wrong == 0 ? 0 : 100.0 * a.correct / (a.correct + a.wrong);
    }

    private static Map<String, String> row(double score, double correct, double wrong, long timeTaken, double accuracy, Attempt totals) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("score", number(score));
        row.put("totalScore", number(totals.totalScore));
        row.put("accuracy", String.format(Locale.US, "%.2f%%", accuracy));
        row.put("correct", number(correct));
        row.put("totalCorrect", String.valueOf(totals.questions));
        row.put("wrong", number(wrong));
        row.put("totalWrong", String.valueOf(totals.questions));
        row.put("timeTaken", clock(timeTaken));
        row.put("totalTime", clock(totals.totalTime));
        return row;
    }

    /** A whole number without decimals, any other with two. */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    /** Seconds as "HH:mm:ss". */
    private static String clock(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = (body == null ? "{\"error\":\"no attempts\"}" : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: ResultServer DATA_FILE [PORT], port 8080 by default. */
    public static void main(String[] args) throws IOException {
        ResultServer server = new ResultServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("result server at " + server.url());
    }
}
