/*
 * Pairs a URL with a flag that marks it as an app link; toString prints "Applink" or
 * "Unclassified", followed by the URL in parentheses when one is set.
 */
package app.link;

public final class AppLinkStatus {
   public String url;
   public boolean isAppLink;

   public AppLinkStatus(String url, boolean isAppLink) {
      this.url = url;
      this.isAppLink = isAppLink;
   }

   @Override
   public final String toString() {
      String label;
      if (this.isAppLink) {
         label = "Applink";
      } else {
         label = "Unclassified";
      }

      // A null URL gives the bare label; URL "x" with the flag false gives "Unclassified(x)".
      if (this.url != null) {
         StringBuilder sb = new StringBuilder();
         sb.append(label);
         sb.append("(");
         sb.append(this.url);
         sb.append(")");
         label = sb.toString();
      }

      return label;
   }
}
