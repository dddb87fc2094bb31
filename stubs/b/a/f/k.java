// Stand-in for the option-parser kit's parser of an option group (short-named): a(name, args, seen) reads one option, b(seen) gives the result, a(String[]) runs it over the arguments.
package b.a.f;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public interface k {

  boolean a(String name, Iterator<String> args, Map<Object, Object> seen);

  Object b(Map<Object, Object> seen);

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
