// Stand-in for the shop's backend: images. Seeded images are the PNG files of
// stubs/server/data/images (named by id in the data file's "images" section); uploads are kept in
// memory. ScaleImage scales to the asked width and height; GetBarcodeImage draws a Code 128 barcode.
package shopserver;

import static shopserver.Db.*;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

class ImageApi extends Api {

	ImageApi(ShopServer srv) {
		super(srv);
		on("/api/image/SourceImage", r -> new ShopServer.Raw("image/png", image(r.p("id"))));
		on("/api/image/ScaleImage", r -> {
			byte[] bytes = image(r.p("id"));
			int w = r.pi("width", 0), h = r.pi("height", 0);
			if (w <= 0 || h <= 0) {
				return new ShopServer.Raw("image/png", bytes);
			}
			BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
			if (src == null) {
				return new ShopServer.Raw("image/png", bytes);
			}
			BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = out.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.drawImage(src, 0, 0, w, h, null);
			g.dispose();
			return png(out);
		});
		on("/api/image/GetBarcodeImage", r -> {
			if (r.p("no").isEmpty()) {
				throw fail("条码为空");
			}
			BitMatrix bits = new Code128Writer().encode(r.p("no"), BarcodeFormat.CODE_128, 400, 120);
			BufferedImage out = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < bits.getWidth(); x++) {
				for (int y = 0; y < bits.getHeight(); y++) {
					out.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
				}
			}
			return png(out);
		});
		on("/api/image/Upload", r -> {
			byte[] file = r.files.get("file");
			if (file == null || file.length == 0) {
				throw fail("请选择图片");
			}
			return ok(obj("id", db.upload(file)));
		});
	}

	private byte[] image(String id) {
		byte[] bytes = db.uploads.get(id);
		String file = s(o(db.root, "images"), id);
		if (bytes == null && !file.isEmpty()) {
			bytes = ShopServer.resource("images/" + file);
		}
		if (bytes == null) {
			throw fail("图片不存在");
		}
		return bytes;
	}

	private static ShopServer.Raw png(BufferedImage img) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return new ShopServer.Raw("image/png", out.toByteArray());
	}
}
