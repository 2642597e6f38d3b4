package com.ralnoro.workspace;

/**
 * The WsMapping class is used to provide information on a single used mapping
 * that starts a relationship between two IDs.
 */
public class WsMapping
{
  /**
   * The source for this mapping. 
   */
  private int  m_iSource;

  /**
   * The target for this mapping. 
   */
  private int  m_iTarget;

  /**
   * The dataobject to apply to this mapping. 
   */
  private Object  m_oData;

  /**
   * A flag of wether this mapping should be displayed to the user. By default
   * this value is "true", but it can be set to false, if the user shouldn't
   * interact with this mapping. 
   */
  private boolean  m_bVisible;

  /**
   * A flag of wether this mapping should be displayed to the user as a
   * temporary mapping. By default this value is "false", but it can be set to
   * true if this mapping should indicate a temporary relationship. 
   */
  private boolean  m_bTemporary;

  // ------------------------------------------------------------------------------
  // The constructor methods.
  // ------------------------------------------------------------------------------

  /**
   * Creates a mapping without a data object.
   *
   * @param   iSource  The source id to keep track of.
   * @param   iTarget  The target id to relate with the source.
   */
  public WsMapping(int iSource, int iTarget)
  {
    // The null literal selects the Object overload, since a boolean cannot be null. The result has
    // no data, is visible and is not temporary.
    this(iSource, iTarget, null);
  }

  /**
   * A special constructor thach can be used to create the mapping with or
   * without a temporary label.
   *
   * @param   iSource  The source id to keep track of.
   * @param   iTarget  The target id to relate with the source.
   * @param   bTemporary  The flag for this mapping.
   */
  public WsMapping(int iSource, int iTarget, boolean bTemporary)
  {
    // Mappings built this way never carry a data object. No constructor takes both data and the
    // temporary flag, so setDataObject has to be called afterwards.
    m_iSource = iSource;
    m_iTarget = iTarget;
    m_bTemporary = bTemporary;
    m_oData = null;
    // Visible defaults to true in every constructor.
    m_bVisible = true;
  }

  /**
   * The constructor that also takes a dataobject when creating a new mapping
   * instance.
   *
   * @param   iSource  The source id to keep track of.
   * @param   iTarget  The target id to relate with the source.
   * @param   oData  The data to apply to this mapping.
   */
  public WsMapping(int iSource, int iTarget, Object oData)
  {
    m_iSource = iSource;
    m_iTarget = iTarget;
    m_oData = oData;
    m_bTemporary = false;
    m_bVisible = true;
  }

  // ------------------------------------------------------------------------------
  // The overridden Object class methods.
  // ------------------------------------------------------------------------------

  /**
   * Tests if the passed Object is of type WsMapping and if the properties
   * for m_iSource and m_iTarget are the same.
   *
   * @return  The result of comparing the object to this object instance.
   */
  public boolean equals(Object other)
  {
    // This is also false for null, since instanceof fails on null.
    if(!(other instanceof WsMapping))
    {
      return false;
    }
    else
    {
      WsMapping mapping = (WsMapping) other;
      // Only source and target take part: new WsMapping(1, 2, "a") equals new WsMapping(1, 2,
      // true) despite the different data and temporary flag. Calling setSource, setTarget or
      // setValue therefore changes equality.
      return((m_iSource == mapping.m_iSource) && (m_iTarget == mapping.m_iTarget));
    }
  }

  /**
   * Returns a hash code of the source and target, the fields that equals compares.
   *
   * @return  The current hash code for this instance.
   */
  public int hashCode()
  {
    return 31 * m_iSource + m_iTarget;
  }

  /**
   * Overrides the toString method to return something reasonable regarding this
   * data class.
   *
   * @return  The string representing the data of this instance.
   */
  public String toString()
  {
    // The data object goes through string concatenation, so a missing one shows as null, for
    // example WsMapping(3,7:null).
    return "WsMapping(" + m_iSource + "," + m_iTarget + ":" + m_oData + ")";
  }

  // ------------------------------------------------------------------------------
  // The public methods.
  // ------------------------------------------------------------------------------

  // source information for this mapping -----------------

  /**
   * Gets the source id for this mapping instance.
   *
   * @return  The integer value of the first data representing this mapping.
   */
  public int  getSource()
  {
    return m_iSource;
  }

  /**
   * Sets the value of the source id for this mapping.
   *
   * @param   iSource The new integer id for this mapping source.
   */
  public void  setSource(int iSource)
  {
    m_iSource = iSource;
  }

  // target information for this mapping -----------------

  /**
   * Gets the target id for this mapping instance.
   *
   * @return  The integer value of the second data representing this mapping.
   */
  public int  getTarget()
  {
    return m_iTarget;
  }

  /**
   * Sets the target id for this mapping.
   *
   * @param   iTarget The new integer id for this mapping target.
   */
  public void  setTarget(int iTarget)
  {
    m_iTarget = iTarget;
  }

  // convenience information for this mapping -----------------

  /**
   * Gets the id for this mapping instance, that is represented by the passed
   * flag. This method is used as "data puller" to pull values from this mapping
   * without the need for code using the value to know if it will pull a source
   * or a target.
   *
   * @param   bSource  The source flag - true if the user is looking for the source.
   *
   * @return  The source id if bSource is true, otherwise the target id.
   */
  public int  getValue(boolean bSource)
  {
    // For a mapping from 3 to 7, getValue(true) is 3 and getValue(false) is 7. setValue uses the
    // same flag convention.
    return (bSource? m_iSource: m_iTarget);
  }

  /**
   * Sets the source or target id for this mapping.
   *
   * @param   bSource  The source flag - true if this value should indicate the
   * source.
   * @param   iValue The new integer id for this mapping source or target.
   */
  public void  setValue(boolean bSource, int iValue)
  {
    if(bSource)
    {
      m_iSource = iValue;
    }
    else
    {
      m_iTarget = iValue;
    }
  }

  // ------------------------------------------------------------------------------
  // The public dataObject method.
  // ------------------------------------------------------------------------------

  /**
   * Gets the dataobject instance for this mapping instance.
   *
   * @return  The object of the third data representing this mapping.
   */
  public Object  getDataObject()
  {
    return m_oData;
  }

  /**
   * Sets the data object for this mapping.
   *
   * @param   oData The object to set.
   */
  public void  setDataObject(Object oData)
  {
    m_oData = oData;
  }

  // ------------------------------------------------------------------------------
  // The visbility methods.
  // ------------------------------------------------------------------------------

  /**
   * This method sets the visibility flag for this mapping.
   *
   * @param   bVisible The new visibility flag for this instance.
   */
  public void setVisible(boolean bVisible)
  {
    m_bVisible = bVisible;
  }

  /**
   * This method returns the current value of the visibility flag for this
   * mapping.
   *
   * @return  The visibility flag for this instance.
   */
  public boolean isVisible()
  {
    return m_bVisible;
  }

  // ------------------------------------------------------------------------------
  // The temporary methods.
  // ------------------------------------------------------------------------------

  /**
   * This method marks this mapping relationship as temporary. This has an
   * effect when renderering the mapping information and other functionality
   * involved with drawing a mapping.
   *
   * @param   bTemporary The new temporary flag for this instance.
   */
  public void setTemporary(boolean bTemporary)
  {
    m_bTemporary = bTemporary;
  }

  /**
   * This method returns boolean value indicating if this instance of the
   * mapping should be displayed as a temporary relationship. This is used to
   * separate temporary data from final results.
   *
   * @return  The value of the temporary flag for this instance.
   */
  public boolean isTemporary()
  {
    return m_bTemporary;
  }
}
