/*
 * Keeps the views of one release row, assigned once in the constructor.
 */
package androidx.appcompat.widget;

/**
 * The item_release binding (one holder of seven values, so the fields are plain Objects): w = root,
 * x = container_options, z = root again, A = ib_download, B = iv_image, y = tv_description, C = tv_title.
 */
public final class c4_2 {
  public Object w;
  public Object x;
  public Object y;
  public Object z;
  public Object A;
  public Object B;
  public Object C;

  /**
   * Arguments are not in field-letter order: description goes to y and title goes to C.
   */
  public c4_2(Object root, Object containerOptions, Object rootView, Object download, Object image, Object description,
      Object title) {
    w = root;
    x = containerOptions;
    z = rootView;
    A = download;
    B = image;
    y = description;
    C = title;
  }
}
