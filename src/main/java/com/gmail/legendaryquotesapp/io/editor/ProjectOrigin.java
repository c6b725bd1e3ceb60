/*
 * Where a project came from. createProject's optional origin defaults to USER.
 */
package com.gmail.legendaryquotesapp.io.editor;

public enum ProjectOrigin {
  UNDEFINED,
  MIGRATED,
  USER,
  CLOUD_STOCK;
}
