#!/bin/sh
# Device stand-ins, as root: /system/bin/sh (the machine's sh) and the HDR Plus's temp folder.
# su, pm, input and blkid are in stubs/bin, first on the PATH of the tests and the host example.
set -e
mkdir -p /system/bin
ln -sf "$(command -v sh)" /system/bin/sh
mkdir -p /data/system/smb
chmod +x "$(dirname "$0")"/bin/*
