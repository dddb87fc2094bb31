// Stand-in for the typed-list kit's labelled generic view (obfuscated): a = record to list, b = list to record.
package f;

public interface A {

  Object a(Object value);

  Object b(Object repr);
}
