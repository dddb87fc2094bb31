// Stand-in for the option-parser kit's parser of an option group (obfuscated); a(String[]) runs it over the arguments.
package b.a.f;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public interface k {

  /** Reads the option {@code name} and its value from {@code args} into {@code seen}; false when no field has that name. */
  boolean a(String name, Iterator<String> args, Map<Object, Object> seen);

  /** Returns the result of the values in {@code seen}. */
  Object b(Map<Object, Object> seen);

  /** Parses {@code args}; throws IllegalArgumentException on an unknown option, a missing value or a missing required option. */
  default Object a(final String[] args) {
    final Map<Object, Object> seen = new IdentityHashMap<>();
    final Iterator<String> rest = Arrays.asList(args).iterator();
    while (rest.hasNext()) {
      final String arg = rest.next();
      if (!arg.startsWith("--") || !a(arg.substring(2), rest, seen)) {
        throw new IllegalArgumentException("unknown option " + arg);
      }
    }
    return b(seen);
  }
}
