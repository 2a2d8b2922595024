package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import biserver.BIPresentationServer;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

/**
 * The host's part: starts the BI Presentation Services stand-in and an
 * embedded Tomcat serving the example ADF web application, on loopback ports.
 */
public class BIADFExample
{
  private BIPresentationServer _biServer;
  private Tomcat _tomcat;
  private Path _baseDir;

  public static BIADFExample start() throws Exception
  {
    BIADFExample example = new BIADFExample();
    example._biServer = BIPresentationServer.start("weblogic", "welcome1");
    System.setProperty("biadf.BIConnection1.port", Integer.toString(example._biServer.getPort()));

    example._tomcat = new Tomcat();
    // a base dir of its own: JSP classes, Trinidad's skin cache and saved sessions are not shared between runs
    example._baseDir = Files.createTempDirectory("biadf-example");
    example._tomcat.setBaseDir(example._baseDir.toString());
    example._tomcat.setPort(0);
    example._tomcat.getConnector().setProperty("address", "127.0.0.1");
    Context context = example._tomcat.addWebapp("/app", new File("example/webapp").getAbsolutePath());
    context.setParentClassLoader(BIADFExample.class.getClassLoader());
    example._tomcat.start();
    return example;
  }

  public String getUrl()
  {
    return "http://127.0.0.1:" + _tomcat.getConnector().getLocalPort() + "/app/faces/main.jsp";
  }

  public BIPresentationServer getBIServer()
  {
    return _biServer;
  }

  public void stop() throws Exception
  {
    _tomcat.stop();
    _tomcat.destroy();
    _biServer.stop();
    try (Stream<Path> files = Files.walk(_baseDir))
    {
      files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
    }
  }

  public static void main(String[] args) throws Exception
  {
    BIADFExample example = start();
    System.out.println("BI ADF example: " + example.getUrl());
    example._tomcat.getServer().await();
  }
}
