/* Stand-in for the HTTPClient library's CookieModule (Oracle's variant of HTTPClient is not served by
   any registry): only a name in an HTTPConnection's module list, which callers remove. This stand-in
   keeps no cookies either way: the project reads Set-Cookie and sends Cookie headers itself. */
package HTTPClient;

public class CookieModule {
}
