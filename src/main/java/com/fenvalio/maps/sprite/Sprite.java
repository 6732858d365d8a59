package com.fenvalio.maps.sprite;

/**
 * 图形精灵类。
 */
public abstract class Sprite {

}
