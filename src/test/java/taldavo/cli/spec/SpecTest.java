package taldavo.cli.spec;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import scala.Symbol;
import scala.b.d.B;
import scala.b.d.S;
import scala.b.d.aD;

public class SpecTest {

  @Test
  public void codecsRoundTripArtifactAndModule() {
    final ArtifactRef artifact = new ArtifactRef("org:a:1", new scala.Some("a.jar"), new aD(List.of("org:b:2")));
    assertEquals(artifact, new ArtifactTupleCodec(null).a(new ArtifactTupleCodec(null).b(artifact)));
    final ModuleRef module = new ModuleRef(new S(Map.of("org:b", "2")), new B(List.of(artifact)), "0.1");
    assertEquals(module, new ModuleTripleCodec(null).a(new ModuleTripleCodec(null).b(module)));
  }

  @Test
  public void labelsListTheFieldsInOrder() {
    assertEquals(new f.a_2(Symbol.apply("coord"), new f.a_2(Symbol.apply("file"),
        new f.a_2(Symbol.apply("dependencies"), f.x.a))), new CoordSymbols(null).b());
    assertEquals(new f.a_2(Symbol.apply("conflict_resolution"), new f.a_2(Symbol.apply("dependencies"),
        new f.a_2(Symbol.apply("version"), f.x.a))), new ConflictVersionSymbols(null).b());
  }
}
