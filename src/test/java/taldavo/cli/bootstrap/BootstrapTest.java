/*
 * Checks the fetch, bootstrap and resolve parsers, which turn arguments into HLists of field
 * values, along with the codecs and Symbol lists tied to those records. list builds an expected
 * HList by consing from the last item backward, so items keep their order. failure runs a parser
 * and returns the message of the IllegalArgumentException it must throw.
 */
package taldavo.cli.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;


public class BootstrapTest {

  static shapeless.HList list(final Object... items) {
    shapeless.HList out = shapeless.HNil$.MODULE$;
    for (int i = items.length - 1; i >= 0; i--) {
      out = new shapeless.$colon$colon(items[i], out);
    }
    return out;
  }

  static String failure(final b.a.f.k parser, final String... args) {
    return assertThrows(IllegalArgumentException.class, () -> parser.a(args)).getMessage();
  }

  @Test
  public void fetchReadsItsFlagsIntoArgsOptions() {
    // The two flags given set two fields to true and the absent one stays false; with no arguments
    // all three are false.
    final Object parsed = new LazyFetchSettings().sourcesArgs().a(new String[] {"--classpath", "--sources"});
    assertEquals(new ArgsOptions(true, false, true, new ArgsNode(), new ArgsSource()), new TupleCodec().from(parsed));
    assertEquals(new ArgsOptions(false, false, false, new ArgsNode(), new ArgsSource()),
        new TupleCodec().from(new LazyFetchSettings().sourcesArgs().a(new String[0])));
  }

  @Test
  public void bootstrapReadsTheMainClassAndRepeatedJars() {
    final Object parsed = new LazyBootstrapSettings().mainClassArgs()
        .a(new String[] {"--extraJars", "a.jar", "--mainClass", "org.Main", "--extraJars", "b.jar"});
    // Repeated --extraJars values are gathered in argument order even with --mainClass between
    // them. The isolated and common entries named by BootstrapSymbols come back as HNil.
    assertEquals(list("org.Main", scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of("a.jar", "b.jar")).asScala().toList(), shapeless.HNil$.MODULE$, shapeless.HNil$.MODULE$), parsed);
    // Without --extraJars the list is the empty Nil, not a missing value.
    assertEquals(list("org.Main", scala.collection.immutable.Nil$.MODULE$, shapeless.HNil$.MODULE$, shapeless.HNil$.MODULE$),
        new LazyBootstrapSettings().mainClassArgs().a(new String[] {"--mainClass", "org.Main"}));
    assertEquals(list(scala.Symbol.apply("mainClass"), scala.Symbol.apply("extraJars"),
        scala.Symbol.apply("isolated"), scala.Symbol.apply("common")), new BootstrapSymbols().apply());
  }

  @Test
  public void resolveReadsArtifactTypesAndForce() {
    // Command-line order does not matter: the result follows field order, artifact types first,
    // then force. With no arguments it is an empty list and false.
    assertEquals(list(scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of("jar")).asScala().toList(), true),
        new LazyResolveSettings().getFullSet().a(new String[] {"--force", "--artifactType", "jar"}));
    assertEquals(list(scala.collection.immutable.Nil$.MODULE$, false), new LazyResolveSettings().getFullSet().a(new String[0]));
    assertEquals(list(scala.Symbol.apply("artifactType"), scala.Symbol.apply("force")), new ResolveSymbols().apply());
  }

  @Test
  public void refusesWhatTheOptionsDoNotAllow() {
    final b.a.f.d_2 parser = new LazyBootstrapSettings().mainClassArgs();
    // --mainClass has no default, so leaving it out fails, and so does giving it last with no
    // value after it. Option names must match exactly, and a bare argument without a leading -- is
    // an unknown option.
    assertEquals("missing required option --mainClass", failure(parser, "--extraJars", "a.jar"));
    assertEquals("missing value for --mainClass", failure(parser, "--mainClass"));
    assertEquals("unknown option --main-class", failure(parser, "--main-class", "x"));
    assertEquals("unknown option org.Main", failure(parser, "org.Main"));
  }

  @Test
  public void codecsRoundTripTheirRecords() {
    final ArgsOptions options = new ArgsOptions(true, false, true, new ArgsNode(), new ArgsSource());
    // to lays the five fields out in record order, and from reverses it, so the round trip gives
    // back an equal record.
    assertEquals(list(true, false, true, new ArgsNode(), new ArgsSource()), new TupleCodec().to(options));
    assertEquals(options, new TupleCodec().from(new TupleCodec().to(options)));
    final scala.collection.immutable.List some = scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of("x")).asScala().toList();
    // The record mixes strings, lists, flags, an Option, an int and nested records, so the round
    // trip covers every kind of field.
    final ResolveParams params = new ResolveParams("n", some, "l", true, new scala.Some("s"), some, some, false, some,
        "t", "m", 7, new ArtifactRef(), new ArgsSource());
    assertEquals(params, new ResolveParamsCodec().from(new ResolveParamsCodec().to(params)));
  }
}
