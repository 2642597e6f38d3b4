/*
 * Provides a String combo box whose getIndexOf reads an item's position straight from its list
 * model.
 */
package com.ralnoro.workspace;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * The combo box of the Workspace panels.
 */
public class WAComboBox extends JComboBox<String>
{
  private static final long serialVersionUID = 1L;

  public WAComboBox()
  {
    super();
  }

  public WAComboBox(String[] items)
  {
    super(items);
  }

  /**
   * Returns the index of the first item equal to the given one, or -1 when it is not listed.
   * @param item The item to look for
   * @return     Its index in the list
   */
  public int getIndexOf(Object item)
  {
    // The cast holds only while the model is a DefaultComboBoxModel, which both constructors
    // install; a model of another kind set later makes this throw ClassCastException.
    return ((DefaultComboBoxModel<?>) getModel()).getIndexOf(item);
  }
}
