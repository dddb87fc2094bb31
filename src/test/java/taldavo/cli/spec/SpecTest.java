/*
 * Checks that ArtifactTupleCodec and ModuleTripleCodec round-trip ArtifactRef and ModuleRef, and
 * that the Symbol lists name their three fields in order.
 */
package taldavo.cli.spec;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import scala.Symbol;

public class SpecTest {

  @Test
  public void codecsRoundTripArtifactAndModule() {
    final ArtifactRef artifact = new ArtifactRef("org:a:1", new scala.Some("a.jar"), scala.collection.JavaConverters$.MODULE$.collectionAsScalaIterableConverter(List.of("org:b:2")).asScala().toSet());
    assertEquals(artifact, new ArtifactTupleCodec(null).from(new ArtifactTupleCodec(null).to(artifact)));
    // The module holds the artifact in its list, so an equal result also needs the nested
    // ArtifactRef to come back equal.
    final ModuleRef module = new ModuleRef(scala.collection.JavaConverters$.MODULE$.mapAsScalaMapConverter(Map.of("org:b", "2")).asScala().toMap(scala.Predef$.MODULE$.$conforms()), scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(List.of(artifact)).asScala().toList(), "0.1");
    assertEquals(module, new ModuleTripleCodec(null).from(new ModuleTripleCodec(null).to(module)));
  }

  @Test
  public void labelsListTheFieldsInOrder() {
    assertEquals(new shapeless.$colon$colon(Symbol.apply("coord"), new shapeless.$colon$colon(Symbol.apply("file"),
        new shapeless.$colon$colon(Symbol.apply("dependencies"), shapeless.HNil$.MODULE$))), new CoordSymbols(null).apply());
    // Labels keep their spelling as given, such as conflict_resolution with its underscore.
    assertEquals(new shapeless.$colon$colon(Symbol.apply("conflict_resolution"), new shapeless.$colon$colon(Symbol.apply("dependencies"),
        new shapeless.$colon$colon(Symbol.apply("version"), shapeless.HNil$.MODULE$))), new ConflictVersionSymbols(null).apply());
  }
}
