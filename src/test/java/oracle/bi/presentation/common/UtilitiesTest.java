/*
 * Unit tests for the common utilities. A failing ArgumentChecker check must throw an
 * ArgumentException whose message is the expected key and whose replacement tokens are the
 * expected ones, and each check must pass at its exact limit. BIADFComposerCoupler must return the
 * viewer task flow by default and switch to the editor path once Composer's wizard bean class can
 * be loaded. Runtime bundle messages must follow the ADF request's locale, or the JVM default
 * locale when there is no request.
 */
package oracle.bi.presentation.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.tools.ToolProvider;

import oracle.adf.share.ADFContext;
import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ArgumentChecker, BIADFComposerCoupler and BIADFRuntimeBundle messages in the request's locale. */
public class UtilitiesTest
{
  /**
   * Lets each check be passed as a lambda even though it throws the checked ArgumentException.
   */
  private interface Check { void run() throws ArgumentException; }

  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void eachFailingCheckThrowsItsKey()
  {
    // Each line gives the key the check must fail with. Only the character checks also report the
    // one offending character as a token; every other case expects null tokens. Example: "a/b"
    // checked against the backslash and slash reports "/", and requireCharactersIn("abc", "ax")
    // reports the missing "x".
    _fails(ArgumentCheckerMessageKeys.NULL_NOT_ALLOWED, null, () -> ArgumentChecker.disallowNull(null));
    _fails(ArgumentCheckerMessageKeys.VALUE_TOO_LONG, null, () -> ArgumentChecker.disallowLengthGreaterThan("abc", 2));
    _fails(ArgumentCheckerMessageKeys.CHARACTER_NOT_ALLOWED, "/", () -> ArgumentChecker.disallowCharactersIn("a/b", "\\/"));
    _fails(ArgumentCheckerMessageKeys.CHARACTER_NOT_ALLOWED, "1", () -> ArgumentChecker.disallowCharactersNotIn("ab1", "ab"));
    _fails(ArgumentCheckerMessageKeys.STRING_NOT_ALLOWED, null, () -> ArgumentChecker.disallowStringsNotIn("c", new String[] { "a", "b" }));
    _fails(ArgumentCheckerMessageKeys.ZERO_LENGTH_AND_NULL_NOT_ALLOWED, null, () -> ArgumentChecker.disallowZeroLengthOrNull(""));
    _fails(ArgumentCheckerMessageKeys.NEGATIVE_NOT_ALLOWED, null, () -> ArgumentChecker.disallowNegative(-1));
    _fails(ArgumentCheckerMessageKeys.NEGATIVE_NOT_ALLOWED, null, () -> ArgumentChecker.disallowNegative(-1L));
    _fails(ArgumentCheckerMessageKeys.NUMBER_GREATER_THAN_ALLOWED, null, () -> ArgumentChecker.disallowNumbersGreaterThan(2.5, 2.0));
    _fails(ArgumentCheckerMessageKeys.NUMBER_GREATER_THAN_ALLOWED, null, () -> ArgumentChecker.disallowNumbersGreaterThan(3, 2));
    _fails(ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED, null, () -> ArgumentChecker.disallowNumbersLessThan(1.5, 2.0));
    _fails(ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED, null, () -> ArgumentChecker.disallowNumbersLessThan(1, 2));
    _fails(ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED, null, () -> ArgumentChecker.disallowNumbersLessThan(1L, 2L));
    _fails(ArgumentCheckerMessageKeys.CHARACTER_REQUIRED, "x", () -> ArgumentChecker.requireCharactersIn("abc", "ax"));
  }

  @Test
  public void checksPassAtTheirLimits() throws ArgumentException
  {
    // Every call sits exactly on its bound: length 2 against a maximum of 2, zero for the negative
    // checks, and equal values for both the greater-than and less-than checks. Any exception fails
    // the test.
    ArgumentChecker.disallowLengthGreaterThan("ab", 2);
    ArgumentChecker.disallowCharactersIn("ab", "/");
    ArgumentChecker.disallowCharactersNotIn("abba", "ab");
    ArgumentChecker.disallowStringsNotIn("b", new String[] { "a", "b" });
    ArgumentChecker.disallowZeroLengthOrNull("a");
    ArgumentChecker.disallowNegative(0);
    ArgumentChecker.disallowNegative(0L);
    ArgumentChecker.disallowNumbersGreaterThan(2.0, 2.0);
    ArgumentChecker.disallowNumbersGreaterThan(2, 2);
    ArgumentChecker.disallowNumbersLessThan(2.0, 2.0);
    ArgumentChecker.disallowNumbersLessThan(2, 2);
    ArgumentChecker.disallowNumbersLessThan(2L, 2L);
    // Passes because "xbca" contains both required characters, a and x, in any order.
    ArgumentChecker.requireCharactersIn("xbca", "ax");
  }

  @Test
  public void composerCouplerPicksTheViewerUnlessComposerIsDeployed() throws Exception
  {
    // With no Composer classes on the class path, the coupler gives the viewer's id and task flow.
    assertEquals(BIADFConstants.BITASKFLOW_VIEWER_ID, BIADFComposerCoupler.getTaskflowId());
    assertEquals("/WEB-INF/oracle/bi/presentation/taskflow/task-flow-definition.xml#task-flow-definition",
                 BIADFComposerCoupler.getTaskflowName());

    // a deployment with Composer's wizard bean on the class path
    Path dir = _folder.getRoot().toPath();
    // Writes a stub of Composer's wizard bean into the temporary folder, under its package's
    // directories, so a class loader pointed at the folder can find it.
    Path source = Files.createDirectories(dir.resolve("oracle/bi/adf/apps/answers/ui/bean")).resolve("BIWizardBean.java");
    Files.writeString(source, "package oracle.bi.adf.apps.answers.ui.bean; public class BIWizardBean {}");
    // The compiler returns 0 on success. ToolProvider gives a compiler only when running on a JDK,
    // so this test needs one.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
    URL product = BIADFComposerCoupler.class.getProtectionDomain().getCodeSource().getLocation();
    // The loader's parent is the platform loader, not the test's loader. BIADFComposerCoupler is
    // therefore loaded afresh from the product's code source and makes its choice again, this time
    // with the stub visible.
    try (URLClassLoader deployment = new URLClassLoader(new URL[] { dir.toUri().toURL(), product },
                                                        ClassLoader.getPlatformClassLoader()))
    {
      Class<?> coupler = deployment.loadClass(BIADFComposerCoupler.class.getName());
      // The freshly loaded class is not the test's BIADFComposerCoupler, so its static method is
      // called through reflection.
      assertEquals(BIADFConstants.BITASKFLOW_EDITOR_PATH, coupler.getMethod("getTaskflowPath").invoke(null));
    }
  }

  @Test
  public void runtimeMessagesComeInTheRequestsLocale()
  {
    // A proxy request that answers getLocale with German and null for every other method, which is
    // all the bundle lookup needs here.
    HttpServletRequest germanRequest = (HttpServletRequest)Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
      (proxy, method, args) -> "getLocale".equals(method.getName()) ? Locale.GERMAN : null);
    // initADFContext returns the context it replaced. The finally block restores it so the German
    // request does not leak into other tests.
    ADFContext previous = ADFContext.initADFContext(null, null, germanRequest, null);
    try
    {
      assertEquals("Objekt nicht gefunden", BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.OBJ_NOT_FOUND));
    }
    finally
    {
      ADFContext.resetADFContext(previous);
    }
    // outside a request: the default locale
    Locale defaultLocale = Locale.getDefault();
    // The default locale is swapped for French and restored in the finally block, so the JVM-wide
    // setting is not left changed.
    Locale.setDefault(Locale.FRENCH);
    try
    {
      assertEquals("Objet introuvable", BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.OBJ_NOT_FOUND));
    }
    finally
    {
      Locale.setDefault(defaultLocale);
    }
  }

  /**
   * Runs the check and requires an ArgumentException with the given key and tokens. fail throws an
   * AssertionError, which this catch does not take, so a check that does not throw fails the test
   * under its key. A null aToken means the tokens must be null.
   */
  private static void _fails(String aKey, String aToken, Check aCheck)
  {
    try
    {
      aCheck.run();
      fail(aKey);
    }
    catch (ArgumentException e)
    {
      assertEquals(aKey, e.getMessage());
      assertArrayEquals(aToken == null ? null : new String[] { aToken }, e.getReplacementTokens());
    }
  }
}
