/*
 * Base label holding a visibility flag that reset clears back to false.
 */
package com.fenvalio.maps.label;

abstract class LabelItem
{
  boolean visible;

  void reset()
  {
    this.visible = false;
  }
}
