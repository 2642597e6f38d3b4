/*
 * Loads the localized strings of a class's package on each getBundle call and answers key lookups
 * against that bundle.
 */
package com.ralnoro.workspace;

import java.util.ResourceBundle;

/**
 * The strings of the Workspace panels. A class's strings are in the Resources bundle of its
 * package.
 */
public class WAdminResource
{
  private ResourceBundle m_bundle;

  private WAdminResource(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }

  /**
   * Returns the strings for the given class.
   * @param cls The class whose package holds the Resources bundle
   * @return    The strings of that bundle
   */
  public static WAdminResource getBundle(Class<?> cls)
  {
    // For a class in com.ralnoro.workspace.visuals the base name is
    // com.ralnoro.workspace.visuals.Resources, looked up for the default locale; a missing bundle
    // throws MissingResourceException.
    return new WAdminResource(ResourceBundle.getBundle(cls.getPackageName() + ".Resources"));
  }

  public String getString(String key)
  {
    // An absent key throws MissingResourceException rather than returning null.
    return m_bundle.getString(key);
  }
}
