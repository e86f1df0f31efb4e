/*
 * Integer ids for bindable names. The binding classes below pass 10 and 11 to setVariable and
 * notifyPropertyChanged for viewController and viewModel, and 0, _all, stands for every property
 * at once.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int item = 4;

  public static final int position = 5;

  public static final int selectPlane = 6;

  public static final int txtCancel = 7;

  public static final int txtDone = 8;

  public static final int txtTitle = 9;

  public static final int viewController = 10;

  public static final int viewModel = 11;
}
