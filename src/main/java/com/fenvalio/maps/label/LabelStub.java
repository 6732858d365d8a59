/*
 * Empty class with no members; LabelManager only instantiates it.
 */
package com.fenvalio.maps.label;

class LabelStub
{
}
