/*
 * Stand-in for the fiscal authority's MDF-e and CT-e web services, which can't be reached here:
 * it validates, signs and registers nothing, and makes each answer from its request.
 */
package sefaz;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axiom.soap.SOAPBody;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;

public class SefazServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", SefazServer::answer);
        server.start();
        return server;
    }

    /** Answers with the request, renamed as the SOAPAction names it, or a fault if it is empty. */
    private static void answer(HttpExchange exchange) throws IOException {
        SOAPEnvelope envelope = OMXMLBuilderFactory
                .createSOAPModelBuilder(exchange.getRequestBody(), "UTF-8").getSOAPEnvelope();
        SOAPFactory factory = (SOAPFactory) envelope.getOMFactory();
        SOAPBody body = envelope.getBody();
        OMElement message = body.getFirstElement();
        OMElement fiscal = message.getFirstElement();
        if (fiscal == null) {
            message.detach();
            factory.createSOAPFaultReason(factory.createSOAPFault(body)).setText("empty message");
        } else {
            String action = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
            int slash = action.lastIndexOf('/');
            message.setNamespace(factory.createOMNamespace(action.substring(0, slash), "ws"));
            message.setLocalName(action.substring(slash + 1) + "Result");
            String name = fiscal.getLocalName();
            fiscal.setLocalName("ret" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(fiscal == null ? 500 : 200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            envelope.serialize(out, true);
        }
    }
}
