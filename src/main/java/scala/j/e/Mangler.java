/*
 * Joins the prefix, the decimal length of the text and the text itself; signature "foo" with
 * prefix "M" gives "M3foo".
 */
package scala.j.e;

public enum Mangler {
    a;

    public String mangle(Object signature, String prefix) {
        String text = String.valueOf(signature);
        return prefix + text.length() + text;
    }

    public String emptyPrefix() {
        return "";
    }
}
