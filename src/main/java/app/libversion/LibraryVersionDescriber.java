/*
 * Builds a version string from library name/version pairs. The constructor formats the given
 * components once, and describe() appends whatever the shared VersionRegistry lists at call time.
 * Both wrap the registry's libraries set while holding that set's monitor.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryVersionDescriber implements VersionDescriber {
  /**
   * Fixed when the object is built, so later changes to the components set do not show up here.
   */
  public final String description;
  public final VersionRegistry registry;

  public LibraryVersionDescriber(Set<LibraryVersionInfo> components, VersionRegistry registry) {
    this.description = formatLibraries(components);
    this.registry = registry;
  }

  @Override
  public String describe() {
    Set<LibraryVersionInfo> registered;
    synchronized (registry.libraries) {
      registered = Collections.unmodifiableSet(registry.libraries);
    }
    // When nothing is registered, only the base description is returned, so no trailing space is
    // added.
    if (registered.isEmpty()) {
      return description;
    } else {
      Set<LibraryVersionInfo> current;
      synchronized (registry.libraries) {
        current = Collections.unmodifiableSet(registry.libraries);
      }
      return description + ' ' + formatLibraries(current);
    }
  }

  /**
   * Joins entries as name/version with single spaces between them, in the set's iteration order.
   * For example, libraries a 1.0 and b 2.0 give "a/1.0 b/2.0". An empty set yields an empty
   * result.
   */
  public static String formatLibraries(Set<LibraryVersionInfo> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersionInfo> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersionInfo library = iterator.next();
      // Put library and version.
      builder.append(library.getLibraryName());
      builder.append('/');
      builder.append(library.getVersion());
      // If there is more libraries, put a space.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }

}
