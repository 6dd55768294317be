/*
 * Checks that the version registrar turns a component container into a describer whose text lists
 * each library component as name/version in container order, skips components that are not library
 * infos, and then includes libraries added to the shared registry later. It also checks that a
 * library version value compares equal to any library info by name and version alone.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import c.b.d.k.d0;

import org.junit.Test;

public class VersionRegistrarTest {

    @Test
    public void describesTheComponentsThenTheRegisteredLibraries() {
        // The registry is cleared first, so the registry read after the describer is made must
        // come from the registrar's call.
        VersionRegistry.instance = null;
        d0 container = new d0(new LibraryVersionValue("a", "1"), "no library", new LibraryVersionValue("b", "2"));
        VersionDescriber describer = (VersionDescriber) VersionRegistrar.instance.a(container);
        assertEquals("a/1 b/2", describer.describe());

        VersionRegistry.instance.libraries.add(new LibraryVersionValue("c", "3"));
        assertEquals("a/1 b/2 c/3", describer.describe());
    }

    @Test
    public void aValueEqualsAnyInfoWithTheSameNameAndVersion() {
        LibraryVersionValue value = new LibraryVersionValue("a", "1");
        // The other side is an anonymous info subclass, so equality must not depend on the exact
        // class.
        assertEquals(value, info("a", "1"));
        assertNotEquals(value, info("a", "2"));
        assertNotEquals(value, info("b", "1"));
    }

    private static LibraryVersionInfo info(String name, String version) {
        return new LibraryVersionInfo() {
            @Override
            public String getLibraryName() {
                return name;
            }

            @Override
            public String getVersion() {
                return version;
            }
        };
    }
}
