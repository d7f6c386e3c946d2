package net.mivorio.dev455392.app496859;

import android.graphics.BitmapFactory;

/**
 * Computes power of two sample sizes for decoding bitmaps within a size limit.
 */
public final class BitmapSampling {

	// The max texture size is only known at runtime, so the calling code
	// may set these before loading images
	static int maxWidth = 0;
	static int maxHeight = 0;
	
	  /**
     * Helper function to do the actual calculation
     */
    static int calculateInSampleSize(final BitmapFactory.Options options, final int requestedWidth, final int requestedHeight) {
    // Constants 		
    final int ABSOLUTE_MAX_SIZE = 1024;
      // Raw height and width of image
      final int height = options.outHeight;
      final int width = options.outWidth;
      int inSampleSize = 1;

      // A limit of 0 or less means unknown, so 1024 is used instead.
      final int theMaxWidth = (BitmapSampling.maxWidth > 0) ? BitmapSampling.maxWidth : ABSOLUTE_MAX_SIZE;
      final int theMaxHeight = (BitmapSampling.maxHeight > 0) ? BitmapSampling.maxHeight : ABSOLUTE_MAX_SIZE;

      // Use the requested size as the target if the absolute max fits
      // within the texture limits; otherwise fall back to the limits
	  final int targetWidth;
	  final int targetHeight;
	  // The requested size is used only when the limit is at least 1024; e.g. a limit of 2048
	  // keeps the request, a limit of 512 caps the target at 512.
	  if (ABSOLUTE_MAX_SIZE <= theMaxWidth) {
		  targetWidth = requestedWidth;
	  } else {
		  targetWidth = theMaxWidth;
      }
	  if (ABSOLUTE_MAX_SIZE <= theMaxHeight) {
		  targetHeight = requestedHeight;
	  } else {
		  targetHeight = theMaxHeight;
	  }
	  
      // Double the sample size until the image fits the target
	  while ((height/inSampleSize) > targetHeight || (width/inSampleSize) > targetWidth) {
	      inSampleSize *= 2;
      }

    return inSampleSize;
  }


}
