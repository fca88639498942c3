/*
 * Empty model class with no fields or methods of its own.
 */
package com.dalrilor.smartpen.model;

public class Biji 

{
}
