/*
 * Turns the LibraryVersionInfo set taken from the container into a LibraryVersionDescriber bound
 * to the single process-wide VersionRegistry, which is created on first use.
 */
package app.libversion;

import c.b.d.k.d0;
import c.b.d.k.n;
import c.b.d.k.o;

import java.util.Set;

public final class VersionRegistrar implements o {
  public static final VersionRegistrar instance = new VersionRegistrar();

  @Override
  public final Object a(n container) {
    Set<LibraryVersionInfo> components = ((d0) container).c(LibraryVersionInfo.class);
    // Lazily create the shared registry with double-checked locking.
    VersionRegistry registry = VersionRegistry.instance;
    if (registry == null) {
      synchronized (VersionRegistry.class) {
        // Re-read under the class lock so that two threads that both saw null do not each create a
        // registry.
        registry = VersionRegistry.instance;
        if (registry == null) {
          registry = new VersionRegistry();
          VersionRegistry.instance = registry;
        }
      }
    }
    return new LibraryVersionDescriber(components, registry);
  }
}
