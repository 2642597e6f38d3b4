/*
 * Builds the shared two-column form of the engine panels. Each addField call puts a label in
 * column 0 and its field in column 1 of the next GridBagLayout row, and records the field in an
 * insertion-ordered model. Subclasses call addField from their field initializers, so rows follow
 * class order from the base down to the subclass. setFieldsEnabled and doDataExchange walk the
 * same model and touch exactly the fields that were added.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The base of the engine panels of WsDBMSPanel. Each field is laid out in a row of its own beside
 * its label, and the panel's model holds the value of each field as last saved.
 */
public abstract class WsEngineSpecificPanel extends WAPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Shared by every subclass, so every label key is looked up in this package's Resources bundle.
   */
  private static WAdminResource bundle =
    WAdminResource.getBundle(WsEngineSpecificPanel.class);

  /**
   * The fields in the order they were added, each with its value in the model.
   */
  private Map<JTextField,String> m_model = new LinkedHashMap<JTextField,String>();

  protected WsEngineSpecificPanel()
  {
    // This body runs before any subclass field initializer calls addField, so every row is added
    // under this layout.
    setLayout(new GridBagLayout());
  }

  /**
   * Adds a field in a new row, beside a label.
   * @param key   The resource key of the label
   * @param field The field to add
   * @return      The field
   */
  protected <T extends JTextField> T addField(String key, T field)
  {
    JLabel label = new JLabel(bundle.getString(key));
    label.setLabelFor(field);
    // The row is the number of fields added so far: in WsOraclePanel, user takes row 0, password
    // 1, schema 2 and path 3.
    int row = m_model.size();
    // The label keeps its natural width and sits at the left; the insets leave 5 pixels below each
    // row and between label and field.
    add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
    // A weight of 1.0 with horizontal fill gives the field all the extra width when the panel
    // widens.
    add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    // Because each entry starts as an empty string, loading before any save clears the field.
    m_model.put(field, "");
    return field;
  }

  /**
   * Enables or disables every field of the panel.
   */
  protected void setFieldsEnabled(boolean fEnable)
  {
    // Labels stay enabled; only the recorded fields change.
    for (JTextField field : m_model.keySet())
      field.setEnabled(fEnable);
  }

  /**
   * Saves the value of each field to the model, or puts the model's values back into the fields.
   * @param saveToModel true to save the fields, false to load them
   */
  public void doDataExchange(boolean saveToModel)
    throws MdException, RemoteException
  {
    // Entries are visited in the order the fields were added; setValue writes into the map during
    // iteration without error, since no key is added or removed, and this body throws neither
    // declared exception.
    for (Map.Entry<JTextField,String> entry : m_model.entrySet())
    {
      if (saveToModel)
        entry.setValue(entry.getKey().getText());
      else
        entry.getKey().setText(entry.getValue());
    }
  }
}
