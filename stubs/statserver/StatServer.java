package statserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the statistics server, which can't be had here: it takes the SDK's POSTs on
 * this machine and prints one line a record. Run it with
 * {@code java stubs/statserver/StatServer.java [port]} (default 18089, the port in the app's
 * manifest); the tests start it in-process.
 *
 * A body starts with the 3-byte header that MxContentHandler writes: header length (3), ser
 * type, cache flag. A record with any other header is answered 400, a good one 200.
 */
public class StatServer {
    public static final int DEFAULT_PORT = 18089;

    /** Each record's printed line, in the order received. */
    public final BlockingQueue<String> records = new LinkedBlockingQueue<>();

    private final HttpServer server;

    public StatServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status = 400;
        if ("POST".equals(exchange.getRequestMethod()) && body.length >= 3 && body[0] == 3) {
            status = 200;
            int serType = body[1];
            String line = "record ser=" + serType + " cache=" + body[2]
                    + " verify=" + exchange.getRequestURI().getRawQuery()
                    + " bytes=" + (body.length - 3);
            // ser type 0 is JSON, printed in full
            if (serType == 0) {
                line += " " + new String(body, 3, body.length - 3, StandardCharsets.UTF_8);
            }
            records.add(line);
            System.out.println(line);
        } else {
            System.out.println("refused " + exchange.getRequestMethod() + " of " + body.length + " bytes");
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StatServer(port);
        System.out.println("statistics server stand-in on http://localhost:" + port + "/stat");
    }
}
