/*
 * Checks WsMapping's constructors, accessors, text form and equality, using a mapping from source
 * 3 to target 7.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class WsMappingTest
{
  @Test
  public void mappingHoldsSourceTargetAndFlags()
  {
    WsMapping mapping = new WsMapping(3, 7, "data");
    // getValue(true) is expected to give the source and getValue(false) the target.
    assertEquals(3, mapping.getValue(true));
    assertEquals(7, mapping.getValue(false));
    assertTrue(mapping.isVisible());
    assertFalse(mapping.isTemporary());
    assertTrue(new WsMapping(3, 7, true).isTemporary());
    // The text form holds source, target and data, and missing data is expected to print as null,
    // as the later assert shows.
    assertEquals("WsMapping(3,7:data)", mapping.toString());

    // Equality is on source and target alone.
    assertEquals(new WsMapping(3, 7, true), mapping);
    // Changing the target to 8 is expected to break equality with a mapping from 3 to 7.
    mapping.setValue(false, 8);
    assertFalse(new WsMapping(3, 7).equals(mapping));
    assertEquals("WsMapping(3,8:null)", new WsMapping(3, 8).toString());
    // Equal mappings hash alike, so a hash set holds one of them.
    assertEquals(1, new HashSet<WsMapping>(Arrays.asList(new WsMapping(3, 7), new WsMapping(3, 7, true))).size());
  }
}
