// The caller's part for app.libversion: a component container hands VersionRegistrar its
// components. Run after the build with: java -cp target/classes examples/LibraryVersionExample.java
import app.libversion.LibraryVersionValue;
import app.libversion.VersionDescriber;
import app.libversion.VersionRegistrar;
import app.libversion.VersionRegistry;

import c.b.d.k.d0;

public class LibraryVersionExample {

    public static void main(String[] args) {
        d0 container = new d0(new LibraryVersionValue("spice-db", "1.0"),
                new LibraryVersionValue("spice-ui", "2.0"), "a component that is no library");
        VersionDescriber describer = (VersionDescriber) VersionRegistrar.instance.a(container);
        System.out.println(describer.describe());

        VersionRegistry.instance.libraries.add(new LibraryVersionValue("spice-search", "3.0"));
        System.out.println(describer.describe());
    }
}
