/* Stand-in for Oracle BI Presentation Services (a server no registry serves): an embedded Tomcat on a free
   loopback port with the webapp context /analytics: the SOAP endpoints at /soap/<service> (also reached as
   saw.dll?SoapImpl=<service>), the saw.dll pages and res/ files (SawServlet), and the logon sessions. */
package biserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.servlet.ServletConfig;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;

public class BIPresentationServer {
    static final String CONTEXT = "/analytics";
    static final String NODE = "obips1";
    // faults for bad logons and sessions are answers, not server warnings
    private static final Logger CXF_CHAIN = Logger.getLogger("org.apache.cxf.phase.PhaseInterceptorChain");

    static {
        CXF_CHAIN.setLevel(Level.SEVERE);
    }

    final Catalog catalog = new Catalog();
    final ReportEngine engine = new ReportEngine(BIPresentationServer.class.getResourceAsStream("/biserver/data/sales.csv"));
    private final String _user;
    private final String _password;
    private final Map<String, String> _sessions = new ConcurrentHashMap<>();
    private final SecureRandom _random = new SecureRandom();
    private Tomcat _tomcat;
    private Path _baseDir;

    private BIPresentationServer(String user, String password) throws Exception {
        _user = user;
        _password = password;
    }

    /** Starts the server on 127.0.0.1 at a free port; only user/password may log on. */
    public static BIPresentationServer start(String user, String password) throws Exception {
        BIPresentationServer bi = new BIPresentationServer(user, password);
        bi._baseDir = Files.createTempDirectory("biserver");
        Tomcat tomcat = new Tomcat();
        bi._tomcat = tomcat;
        tomcat.setBaseDir(bi._baseDir.toString());
        tomcat.setHostname("127.0.0.1");
        tomcat.setPort(0);
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        StandardContext ctx = (StandardContext)tomcat.addContext(CONTEXT, Files.createDirectory(bi._baseDir.resolve("webapp")).toString());
        ctx.setParentClassLoader(BIPresentationServer.class.getClassLoader());
        // no leak checks at stop: they only warn about module access on Java 17
        ctx.setClearReferencesObjectStreamClassCaches(false);
        ctx.setClearReferencesRmiTargets(false);
        ctx.setClearReferencesThreadLocals(false);
        Tomcat.addServlet(ctx, "soap", new CXFNonSpringServlet() {
            @Override
            protected void loadBus(ServletConfig config) {
                super.loadBus(config);
                Bus previous = BusFactory.getThreadDefaultBus(false);
                BusFactory.setThreadDefaultBus(getBus());
                try {
                    new SoapServices(bi).all().forEach((name, impl) -> Endpoint.publish("/" + name, impl));
                } finally {
                    BusFactory.setThreadDefaultBus(previous);
                }
            }
        }).setLoadOnStartup(1);
        ctx.addServletMappingDecoded("/soap/*", "soap");
        Tomcat.addServlet(ctx, "saw", new SawServlet(bi));
        ctx.addServletMappingDecoded("/saw.dll", "saw");
        ctx.addServletMappingDecoded("/res/*", "saw");
        tomcat.start();
        return bi;
    }

    public int getPort() {
        return _tomcat.getConnector().getLocalPort();
    }

    public void stop() throws Exception {
        _tomcat.stop();
        _tomcat.destroy();
        try (Stream<Path> files = Files.walk(_baseDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    String logon(String name, String password) {
        if (!_user.equals(name) || !_password.equals(password)) {
            throw new WebServiceException("Authentication error. Invalid user name or password");
        }
        byte[] id = new byte[16];
        _random.nextBytes(id);
        String sessionID = HexFormat.of().formatHex(id);
        _sessions.put(sessionID, name);
        return sessionID;
    }

    void logoff(String sessionID) {
        _sessions.remove(sessionID);
    }

    boolean isLoggedOn(String sessionID) {
        return sessionID != null && _sessions.containsKey(sessionID);
    }

    /** The user of a session; a fault when the session is unknown or logged off. */
    String check(String sessionID) {
        if (!isLoggedOn(sessionID)) {
            throw new WebServiceException("Authentication error. Invalid session ID or session expired");
        }
        return _sessions.get(sessionID);
    }
}
