// Stand-in for the typed-list kit's generic view (obfuscated): a = list to record, b = record to list.
package f;

public interface t {

  Object a(Object repr);

  Object b(Object value);
}
