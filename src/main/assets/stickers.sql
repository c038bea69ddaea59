INSERT INTO files (file_name, type, parent, uri) VALUES ('', 'folder', '', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('stickers', 'folder', '', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/stickers/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('coin.png', 'file', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/stickers/coin.png');
INSERT INTO files (file_name, type, parent, uri) VALUES ('note.png', 'file', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/stickers/note.png');
INSERT INTO files (file_name, type, parent, uri) VALUES ('cats', 'folder', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/stickers/cats/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('cat.png', 'file', 'cats', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_money/stickers/cats/cat.png');
