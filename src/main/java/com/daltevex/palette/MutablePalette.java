package com.daltevex.palette;

public interface MutablePalette<Color> {

  void setColorCount(int colorCount);

  void setCycle(Cycle cycle);

  void addPaletteListener(PaletteListener listener);

  void removePaletteListener(PaletteListener listener);

  void removePaletteListeners();
}
