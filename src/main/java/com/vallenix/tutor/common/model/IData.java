package com.vallenix.tutor.common.model;

/** Marker for the app's plain data models (BaseData and its subclasses). */
public interface IData {
}
