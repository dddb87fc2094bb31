/*
 * Checks Main.run, which dispatches on the first argument and collects a repeated --artifactType
 * into a list in order. It rejects an unknown command with the usage text, and an option the
 * chosen command does not take.
 */
package taldavo.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MainTest {

  @Test
  public void runsTheCommandItNames() {
    assertEquals("artifactType = List(jar, pom)\nforce = true\n",
        Main.run(new String[] {"resolve", "--artifactType", "jar", "--force", "--artifactType", "pom"}));
    assertEquals("usage: fetch|bootstrap|resolve [--name [value]]...",
        assertThrows(IllegalArgumentException.class, () -> Main.run(new String[] {"install"})).getMessage());
    assertEquals("unknown option --force",
        assertThrows(IllegalArgumentException.class, () -> Main.run(new String[] {"fetch", "--force"})).getMessage());
  }
}
