/*
 * Models a gallery entry as either an image with one url or a video with an id and a thumbnail,
 * and carries it through both Android parcels and kotlinx.serialization. Each subtype has its own
 * serializer. Its deserialize collects fields into a seen-field bit mask and passes it to a marker
 * constructor, which throws if a required field is missing. Its serialize wraps the static
 * writeSelf between beginStructure and endStructure. The base Companion lazily builds one
 * SealedClassSerializer over exactly these two subtypes, so polymorphic encoding picks the subtype
 * serializer by class.
 */
package ua.midanor.b2c.gallery.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public abstract class GalleryItem implements Parcelable {
	public static final GalleryItem.GalleryItemCompanion Companion = new GalleryItem.GalleryItemCompanion((DefaultConstructorMarker)null);
	public static final int $stable = 0;
	/**
	 * Builds the sealed serializer on first access. In PUBLICATION mode, concurrent first callers
	 * may each run createSerializer, but only one result is stored and returned to all of them.
	 */
	public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

	/**
	 * The subclasses and subclassSerializers arrays are matched by position: Image pairs with
	 * ImageSerializer and Video with VideoSerializer. A new subtype must be added to both arrays
	 * in the same order.
	 */
	public static final KSerializer createSerializer() {
		String serialName = "ua.midanor.b2c.gallery.domain.GalleryItem";
		KClass baseClass = Reflection.getOrCreateKotlinClass(GalleryItem.class);
		KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(GalleryItem.Image.class), Reflection.getOrCreateKotlinClass(GalleryItem.Video.class)};
		KSerializer[] subclassSerializers = new KSerializer[]{GalleryItem.Image.ImageSerializer.INSTANCE, GalleryItem.Video.VideoSerializer.INSTANCE};
		Annotation[] annotations = new Annotation[0];
		return new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, annotations);
	}

	public static final Lazy getSerializerDelegate() {
		return serializerDelegate;
	}

	/**
	 * The base declares no serial fields, so subtypes call this first and then write their own
	 * elements starting at index 0.
	 */
	public static final void writeSelf(GalleryItem self, CompositeEncoder output, SerialDescriptor descriptor) {
	}

	private GalleryItem() {
	}

	/**
	 * Used on the deserialization path; the base has no fields, so seenFields is checked in the
	 * subtype constructor instead.
	 */
	public GalleryItem(int seenFields, SerializationConstructorMarker marker) {
	}

	public GalleryItem(DefaultConstructorMarker marker) {
		this();
	}

	@Serializable
	public static final class Image extends GalleryItem {
		public final String url;
		public static final int $stable = 8;
		public static final Parcelable.Creator<GalleryItem.Image> CREATOR = new GalleryItem.Image.ImageCreator();
		public static final GalleryItem.Image.ImageCompanion Companion = new GalleryItem.Image.ImageCompanion((DefaultConstructorMarker)null);

		public static final void writeSelf(GalleryItem.Image self, CompositeEncoder output, SerialDescriptor descriptor) {
			GalleryItem.writeSelf(self, output, descriptor);
			// Index 0 must match the position where url was added to the descriptor.
			output.encodeStringElement(descriptor, 0, self.url);
		}

		public Image(int seenFields, String url, SerializationConstructorMarker marker) {
			super(seenFields, marker);
			// the url field (bit 0) is required
			if (1 != (seenFields & 1)) {
				// For example, a payload without url leaves seenFields at 0, and 0 & 1 is 0. This
				// throws, naming the missing field, instead of building an Image with a null url.
				PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GalleryItem.Image.ImageSerializer.INSTANCE.getDescriptor());
			}
			this.url = url;
		}

		public final String getUrl() {
			return this.url;
		}

		public Image(String url) {
			super((DefaultConstructorMarker)null);
			// Rejects a null url, including one read back from a parcel by ImageCreator.
			Intrinsics.checkNotNullParameter(url, "url");
			this.url = url;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof GalleryItem.Image)) {
				return false;
			} else {
				GalleryItem.Image image = (GalleryItem.Image)other;
				return Intrinsics.areEqual(this.url, image.url);
			}
		}

		@Override
		public int hashCode() {
			// Equality and the hash use only url, so two Images with the same url act as the same
			// key in sets and maps.
			return this.url.hashCode();
		}

		@Override
		public String toString() {
			return "Image(url=" + this.url + ')';
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			// Writes a single string, so ImageCreator must read exactly one back.
			dest.writeString(this.url);
		}

		public static final class ImageSerializer implements GeneratedSerializer {
			public static final GalleryItem.Image.ImageSerializer INSTANCE = new GalleryItem.Image.ImageSerializer();
			public static final int stableValue;
			private static final SerialDescriptor descriptor;

			static {
				stableValue = 8;
				// The count of 1 and the single addElement call fix url at index 0. The false flag
				// marks it as required, which matches the check in the marker constructor.
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.gallery.domain.GalleryItem.Image", INSTANCE, 1);
				pluginDescriptor.addElement("url", false);
				descriptor = pluginDescriptor;
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return descriptor;
			}

			@Override
			public KSerializer[] typeParametersSerializers() {
				return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
			}

			@Override
			public final KSerializer[] childSerializers() {
				return new KSerializer[]{StringSerializer.INSTANCE};
			}

			@Override
			public void serialize(Encoder encoder, Object value) {
				// Bridges the untyped KSerializer entry point to the typed overload; a value that
				// is not an Image fails the cast with ClassCastException.
				serialize(encoder, (GalleryItem.Image)value);
			}

			@Override
			public final GalleryItem.Image deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor descriptor = ImageSerializer.descriptor;
				CompositeDecoder input = decoder.beginStructure(descriptor);
				// bit mask of the fields read so far
				int seenFields = 0;
				String url = null;
				// When the format promises elements in declaration order, they are read straight
				// through; otherwise the loop asks the decoder for each next index.
				if (input.decodeSequentially()) {
					url = input.decodeStringElement(descriptor, 0);
					seenFields = 1;
				} else {
					boolean reading = true;

					while (reading) {
						// -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain; until
						// then, elements may arrive in any order.
						int index = input.decodeElementIndex(descriptor);
						switch (index) {
							case -1:
								reading = false;
								break;
							case 0:
								url = input.decodeStringElement(descriptor, 0);
								seenFields = 1;
								break;
							default:
								// Any index outside the descriptor's elements aborts decoding.
								throw new UnknownFieldException(index);
						}
					}
				}

				// The structure is closed before the constructor runs its missing-field check.
				input.endStructure(descriptor);
				return new GalleryItem.Image(seenFields, url, null);
			}

			public final void serialize(Encoder encoder, GalleryItem.Image value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor descriptor = ImageSerializer.descriptor;
				CompositeEncoder output = encoder.beginStructure(descriptor);
				GalleryItem.Image.writeSelf(value, output, descriptor);
				output.endStructure(descriptor);
			}
		}

		public static final class ImageCompanion {
			public ImageCompanion() {
			}

			public final KSerializer serializer() {
				return GalleryItem.Image.ImageSerializer.INSTANCE;
			}

			public ImageCompanion(DefaultConstructorMarker marker) {
				this();
			}
		}

		public static final class ImageCreator implements Parcelable.Creator {
			@Override
			public final GalleryItem.Image createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// readString may return null, which the Image constructor rejects with an
				// exception.
				return new GalleryItem.Image(parcel.readString());
			}

			@Override
			public final GalleryItem.Image[] newArray(int size) {
				return new GalleryItem.Image[size];
			}
		}
	}

	@Serializable
	public static final class Video extends GalleryItem {
		public final String videoId;
		public final String thumbnail;
		public static final int $stable = 8;
		public static final Parcelable.Creator<GalleryItem.Video> CREATOR = new GalleryItem.Video.VideoCreator();
		public static final GalleryItem.Video.VideoCompanion Companion = new GalleryItem.Video.VideoCompanion((DefaultConstructorMarker)null);

		public static final void writeSelf(GalleryItem.Video self, CompositeEncoder output, SerialDescriptor descriptor) {
			GalleryItem.writeSelf(self, output, descriptor);
			// Indexes 0 and 1 follow the order in which videoId and thumbnail were added to the
			// VideoSerializer descriptor.
			output.encodeStringElement(descriptor, 0, self.videoId);
			output.encodeStringElement(descriptor, 1, self.thumbnail);
		}

		public Video(int seenFields, String videoId, String thumbnail, SerializationConstructorMarker marker) {
			super(seenFields, marker);
			// both videoId (bit 0) and thumbnail (bit 1) are required
			if (3 != (seenFields & 3)) {
				// Mask 3 requires bits 0 and 1. For example, input with only videoId gives
				// seenFields 1, and 1 & 3 = 1 is not 3, so this throws and names thumbnail as
				// missing.
				PluginExceptionsKt.throwMissingFieldException(seenFields, 3, GalleryItem.Video.VideoSerializer.INSTANCE.getDescriptor());
			}
			this.videoId = videoId;
			this.thumbnail = thumbnail;
		}

		public final String getThumbnail() {
			return this.thumbnail;
		}

		public final String getVideoId() {
			return this.videoId;
		}

		public Video(String videoId, String thumbnail) {
			super((DefaultConstructorMarker)null);
			Intrinsics.checkNotNullParameter(videoId, "videoId");
			Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
			this.videoId = videoId;
			this.thumbnail = thumbnail;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof GalleryItem.Video)) {
				return false;
			} else {
				GalleryItem.Video video = (GalleryItem.Video)other;
				if (!Intrinsics.areEqual(this.videoId, video.videoId)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.thumbnail, video.thumbnail);
				}
			}
		}

		@Override
		public int hashCode() {
			// Combines the two hashes as videoId * 31 + thumbnail; for example, "a" and "b" give
			// 97 * 31 + 98 = 3105.
			return this.videoId.hashCode() * 31 + this.thumbnail.hashCode();
		}

		@Override
		public String toString() {
			return "Video(videoId=" + this.videoId + ", thumbnail=" + this.thumbnail + ')';
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			// VideoCreator reads videoId first and thumbnail second, so these writes must keep
			// this order.
			dest.writeString(this.videoId);
			dest.writeString(this.thumbnail);
		}

		public static final class VideoSerializer implements GeneratedSerializer {
			public static final GalleryItem.Video.VideoSerializer INSTANCE = new GalleryItem.Video.VideoSerializer();
			public static final int stableValue;
			private static final SerialDescriptor descriptor;

			static {
				stableValue = 8;
				// The order of the addElement calls fixes videoId at index 0 and thumbnail at
				// index 1; both are required.
				PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.gallery.domain.GalleryItem.Video", INSTANCE, 2);
				pluginDescriptor.addElement("videoId", false);
				pluginDescriptor.addElement("thumbnail", false);
				descriptor = pluginDescriptor;
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return descriptor;
			}

			@Override
			public KSerializer[] typeParametersSerializers() {
				return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
			}

			@Override
			public final KSerializer[] childSerializers() {
				return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
			}

			@Override
			public void serialize(Encoder encoder, Object value) {
				serialize(encoder, (GalleryItem.Video)value);
			}

			@Override
			public final GalleryItem.Video deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				SerialDescriptor descriptor = VideoSerializer.descriptor;
				CompositeDecoder input = decoder.beginStructure(descriptor);
				// bit mask of the fields read so far
				int seenFields = 0;
				String videoId = null;
				String thumbnail = null;
				// Sequential mode reads both elements in order and sets both bits at once (3 is
				// binary 11).
				if (input.decodeSequentially()) {
					videoId = input.decodeStringElement(descriptor, 0);
					thumbnail = input.decodeStringElement(descriptor, 1);
					seenFields = 3;
				} else {
					boolean reading = true;

					while (reading) {
						int index = input.decodeElementIndex(descriptor);
						switch (index) {
							case -1:
								reading = false;
								break;
							case 0:
								videoId = input.decodeStringElement(descriptor, 0);
								// OR-ing keeps earlier bits, so the mask is correct whatever order
								// the fields arrive in; a repeated field only overwrites its
								// value.
								seenFields |= 1;
								break;
							case 1:
								thumbnail = input.decodeStringElement(descriptor, 1);
								seenFields |= 2;
								break;
							default:
								throw new UnknownFieldException(index);
						}
					}
				}

				input.endStructure(descriptor);
				return new GalleryItem.Video(seenFields, videoId, thumbnail, null);
			}

			public final void serialize(Encoder encoder, GalleryItem.Video value) {
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				SerialDescriptor descriptor = VideoSerializer.descriptor;
				CompositeEncoder output = encoder.beginStructure(descriptor);
				GalleryItem.Video.writeSelf(value, output, descriptor);
				output.endStructure(descriptor);
			}
		}

		public static final class VideoCompanion {
			public VideoCompanion() {
			}

			public final KSerializer serializer() {
				return GalleryItem.Video.VideoSerializer.INSTANCE;
			}

			public VideoCompanion(DefaultConstructorMarker marker) {
				this();
			}
		}

		public static final class VideoCreator implements Parcelable.Creator {
			@Override
			public final GalleryItem.Video createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Java evaluates arguments left to right, so the first read yields videoId,
				// matching the order used by writeToParcel.
				return new GalleryItem.Video(parcel.readString(), parcel.readString());
			}

			@Override
			public final GalleryItem.Video[] newArray(int size) {
				return new GalleryItem.Video[size];
			}
		}
	}

	public static final class GalleryItemCompanion {
		public GalleryItemCompanion() {
		}

		public final KSerializer resolveSerializer() {
			// getValue runs createSerializer on the first call and returns the cached instance
			// afterwards.
			return (KSerializer)GalleryItem.getSerializerDelegate().getValue();
		}

		/**
		 * Entry point for encoding or decoding a GalleryItem whose concrete subtype is decided at
		 * run time.
		 */
		public final KSerializer serializer() {
			return this.resolveSerializer();
		}

		public GalleryItemCompanion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
