/* Stand-in for the game's native library libgame.so (the engine and the game's C++ code): empty, so that
   System.loadLibrary("game") finds a library to load. */
