package app.libversion;

import java.util.HashSet;
import java.util.Set;

/**
 * The libraries registered at run time, shared across the process through instance. Readers lock
 * on libraries.
 */
public class VersionRegistry {
  public static volatile VersionRegistry instance;

  public final Set<LibraryVersionInfo> libraries = new HashSet<>();
}
