/*
 * Tests a codec for a three-field Coord record in both directions. A hand-written LabelledGeneric
 * converts Coord to and from a three-cell HList, and DEFAULTS gives only kind a default, jar.
 * decode and encode build chains of per-field builders or lookups, keyed by symbol, around the
 * same TEXT decoder and TEXT_OUT encoder. The tests check that input field order does not matter,
 * that missing defaults are filled, the failure messages, and that a field equal to its default is
 * left out when encoding.
 */
package app.eval;

import static org.junit.Assert.assertEquals;

import app.CursorFactory;
import app.ListNode;
import app.Node;
import app.ObjectNode;
import app.Outcome;
import app.OutcomeFactory;
import app.Request;
import app.Task;
import app.TaskFactory;
import app.TextNode;
import app.Value;
import app.ValueFactory;

import java.util.List;

import org.junit.Test;

import scala.Tuple2;

public class CodecTest {

  record Coord(String org, String repo, String kind) {}

  /**
   * The HList order org, repo, kind must match DEFAULTS and the builder and lookup chains.
   */
  static final shapeless.LabelledGeneric GEN = new shapeless.LabelledGeneric() {
    public Object to(final Object value) {
      final var c = (Coord) value;
      return new shapeless.$colon$colon(c.org(), new shapeless.$colon$colon(c.repo(), new shapeless.$colon$colon(c.kind(), shapeless.HNil$.MODULE$)));
    }

    public Object from(final Object repr) {
      final var l = (shapeless.$colon$colon) repr;
      final var rest = (shapeless.$colon$colon) l.tail();
      return new Coord((String) l.head(), (String) rest.head(), (String) ((shapeless.$colon$colon) rest.tail()).head());
    }
  };

  /**
   * One Option per field in the same order; None makes a field required, so only kind falls back
   * to jar when absent.
   */
  static final shapeless.Default.AsOptions DEFAULTS = () -> new shapeless.$colon$colon(scala.None$.MODULE$,
      new shapeless.$colon$colon(scala.None$.MODULE$, new shapeless.$colon$colon(new scala.Some("jar"), shapeless.HNil$.MODULE$)));

  /**
   * Reads a TextNode's string from the request; any other node kind fails, as
   * missingFieldOrWrongKindFails checks.
   */
  static final Value TEXT = ValueFactory.instance.of(
      r -> ((Request) r).as(TextNode.class).map(n -> ((TextNode) n).value()));

  static final Outcome TEXT_OUT = OutcomeFactory.instance.of(s -> new TextNode((String) s));

  /**
   * Witness whose value is the symbol for the given name, used as a field's key.
   */
  static shapeless.Witness name(final String name) {
    return () -> scala.Symbol.apply(name);
  }

  static Task decode(final Node node) {
    // The nested builders follow field order, and getBuilder() closes the chain after kind.
    final ValueBuilder fields = BuilderFactory.instance.makeBuilder(name("org"), () -> TEXT,
        BuilderFactory.instance.makeBuilder(name("repo"), () -> TEXT,
            BuilderFactory.instance.makeBuilder(name("kind"), () -> TEXT,
                BuilderFactory.instance.getBuilder())));
    final Value decoder = ValueSupplierFactory.instance.create(
        ValueResolverFactory.instance.makeResolver(GEN, DEFAULTS, () -> fields),
        ContextProviderFactory.instance.getProvider()).supply();
    // Reads from the given node with an empty path; failure messages then show paths such as
    // ".repo".
    return CursorFactory.instance.of(new Request(node, "")).read(decoder);
  }

  static Node encode(final Coord coord) {
    final Lookup fields = LookupFactory.instance.makeLookup(name("org"), () -> TEXT_OUT,
        LookupFactory.instance.makeLookup(name("repo"), () -> TEXT_OUT,
            LookupFactory.instance.makeLookup(name("kind"), () -> TEXT_OUT,
                LookupFactory.instance.getLookup())));
    final ResultResolver resolver =
        ResultResolverFactory.instance.makeResolver(GEN, DEFAULTS, () -> fields);
    return ResultSupplierFactory.instance.create(() -> resolver,
        ContextProviderFactory.instance.getProvider()).supply().toNode(coord);
  }

  static Node object(final String... pairs) {
    Node node = new ObjectNode(List.of());
    // Walks the pairs from the last key backwards, so for ("org","o","repo","r") repo is added
    // first and then org.
    for (int i = pairs.length - 2; i >= 0; i -= 2) {
      node = node.plus(new Tuple2(pairs[i], new TextNode(pairs[i + 1])));
    }
    return node;
  }

  @Test
  public void decodesRecord() {
    assertEquals(TaskFactory.instance.of(new Coord("o", "r", "pom")),
        decode(object("org", "o", "repo", "r", "kind", "pom")));
  }

  @Test
  public void missingFieldWithDefaultGetsDefault() {
    // Fields arrive out of order and kind is absent, so decoding fills in the jar default.
    assertEquals(TaskFactory.instance.of(new Coord("o", "r", "jar")),
        decode(object("repo", "r", "org", "o")));
  }

  @Test
  public void missingFieldOrWrongKindFails() {
    assertEquals("missing field .repo", decode(object("org", "o", "kind", "pom")).failure());
    // A ListNode under org triggers the wrong-kind failure instead of a missing-field one.
    final Node wrong = object("repo", "r").plus(new Tuple2("org", new ListNode(List.of())));
    assertEquals("expected TextNode at .org", decode(wrong).failure());
  }

  @Test
  public void encodesRecord() {
    assertEquals(object("org", "o", "repo", "r", "kind", "pom"), encode(new Coord("o", "r", "pom")));
  }

  @Test
  public void encodeLeavesOutDefaultAndKeepsRoot() {
    // kind equals its jar default, so it is left out; the shared context's root must still be an
    // empty ObjectNode afterwards.
    assertEquals(object("org", "o", "repo", "r"), encode(new Coord("o", "r", "jar")));
    assertEquals(new ObjectNode(List.of()), ContextRegistry.instance.getContext().root());
  }
}
