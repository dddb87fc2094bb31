/*
 * Checks how the resolver from ResolveConfig decodes an object node into a Task holding a
 * Dependency, and the failure text it gives for missing or mistyped fields. read wraps the given
 * name and node pairs in an ObjectNode request and decodes it.
 */
package taldavo.cli.resolve;

import static org.junit.Assert.assertEquals;

import app.ListNode;
import app.Node;
import app.ObjectNode;
import app.Request;
import app.Task;
import app.TextNode;

import java.util.List;

import org.junit.Test;

import scala.Tuple2;

public class ResolveTest {

  static Task read(final Tuple2... fields) {
    return new ResolveConfig(null).getResolver().supply().decode(new Request(new ObjectNode(List.of(fields)), ""));
  }

  @Test
  public void readsADependencyEntry() {
    final Tuple2 org = new Tuple2("organization", new TextNode("org.example"));
    final Tuple2 repo = new Tuple2("repository", new TextNode("central"));
    final List<Node> kinds = List.of(new TextNode("jar"), new TextNode("pom"));
    assertEquals(new Task(new Dependency("org.example", "central", scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of("jar", "pom")).asScala().toList()), null),
        read(org, repo, new Tuple2("artifacts", new ListNode(kinds))));
    // Field order is free, and an absent artifacts field reads as the empty list, while a missing
    // organization fails.
    assertEquals(new Task(new Dependency("org.example", "central", scala.collection.immutable.Nil$.MODULE$), null), read(repo, org));
    assertEquals("missing field .organization", read(repo).failure());
    // Failure messages carry a path from the root: .artifacts for the wrong node kind, and
    // .artifacts[1] for its second element, since indexes count from zero.
    assertEquals("expected ListNode at .artifacts", read(org, repo, new Tuple2("artifacts", new TextNode("jar"))).failure());
    assertEquals("expected TextNode at .artifacts[1]",
        read(org, repo, new Tuple2("artifacts", new ListNode(List.of(new TextNode("jar"), new ListNode(List.of()))))).failure());
  }

  @Test
  public void codecsRoundTripDependencyAndListItsLabels() {
    final Dependency dependency = new Dependency("org.example", "central", scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of("jar")).asScala().toList());
    assertEquals(dependency, new DependencyCodec(null).from(new DependencyCodec(null).to(dependency)));
    // SymbolList gives the Dependency labels in field order.
    assertEquals(new shapeless.$colon$colon(scala.Symbol.apply("organization"), new shapeless.$colon$colon(scala.Symbol.apply("repository"),
        new shapeless.$colon$colon(scala.Symbol.apply("artifacts"), shapeless.HNil$.MODULE$))), new SymbolList(null).apply());
  }
}
