package app.libversion;

/**
 * Gives the "name/version" text of the libraries in use.
 */
public interface VersionDescriber {
  String describe();
}
