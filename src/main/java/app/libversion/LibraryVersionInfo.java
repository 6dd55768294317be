package app.libversion;

/**
 * A library's name and version, as published by a component container.
 */
public abstract class LibraryVersionInfo {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
